/*
 * Supplies a SmartMapSaver by calling OfflineModule.provideSmartMapSaver with a Context that is
 * resolved anew on every get call. The static provideSmartMapSaver lets code that already holds a
 * module and a Context get the same null-checked result without a factory.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;

public final class OfflineModule_ProvideSmartMapSaverFactory implements Provider<SmartMapSaver> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideSmartMapSaverFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmartMapSaver get() {
    return provideSmartMapSaver(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideSmartMapSaverFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideSmartMapSaverFactory(module, applicationProvider);
  }

  public static SmartMapSaver provideSmartMapSaver(OfflineModule instance, Context context) {
    // A null from the module is turned into a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartMapSaver(context));
  }
}
