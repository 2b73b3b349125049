/*
 * Supplies a PinLayer by passing each get call to the held LayerModule's providerPinLayer, which
 * takes no arguments.
 */
package uk.co.norralio.cyrilor.map.styles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.mapbox.PinLayer;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LayerModule_ProviderPinLayerFactory implements Factory<PinLayer> {
  private final LayerModule module;

  public LayerModule_ProviderPinLayerFactory(LayerModule module) {
    this.module = module;
  }

  @Override
  public PinLayer get() {
    return providerPinLayer(module);
  }

  public static LayerModule_ProviderPinLayerFactory create(LayerModule module) {
    return new LayerModule_ProviderPinLayerFactory(module);
  }

  public static PinLayer providerPinLayer(LayerModule instance) {
    // A null from the module fails at this point with the message given, so callers of get or of
    // this static method never see null.
    return Preconditions.checkNotNull(
        instance.providerPinLayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
