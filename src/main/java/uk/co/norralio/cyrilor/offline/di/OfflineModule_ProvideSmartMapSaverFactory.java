/*
 * Dagger factory for SmartMapSaver: each get() resolves a Context and passes it to
 * provideSmartMapSaver on the OfflineModule instance stored at construction.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;

public final class OfflineModule_ProvideSmartMapSaverFactory implements Factory<SmartMapSaver> {
  private final OfflineModule module;

  /**
   * Only read in get(), so the Context is looked up when a saver is requested and not when the
   * factory is created.
   */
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

  public static SmartMapSaver provideSmartMapSaver(OfflineModule instance, Context application) {
    // Throws when the module method returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartMapSaver(application));
  }
}
