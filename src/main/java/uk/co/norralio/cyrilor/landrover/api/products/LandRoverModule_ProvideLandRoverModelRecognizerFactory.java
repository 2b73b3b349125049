/*
 * Supplies the DeviceModelRecognizer from LandRoverModule. No other dependency is involved, so the
 * factory holds only the module.
 */
package uk.co.norralio.cyrilor.landrover.api.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandRoverModule_ProvideLandRoverModelRecognizerFactory implements Factory<DeviceModelRecognizer> {
  private final LandRoverModule module;

  public LandRoverModule_ProvideLandRoverModelRecognizerFactory(LandRoverModule module) {
    this.module = module;
  }

  @Override
  public DeviceModelRecognizer get() {
    return provideLandRoverModelRecognizer(module);
  }

  public static LandRoverModule_ProvideLandRoverModelRecognizerFactory create(LandRoverModule module) {
    return new LandRoverModule_ProvideLandRoverModelRecognizerFactory(module);
  }

  public static DeviceModelRecognizer provideLandRoverModelRecognizer(LandRoverModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the class being injected.
    return Preconditions.checkNotNull(instance.provideLandRoverModelRecognizer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
