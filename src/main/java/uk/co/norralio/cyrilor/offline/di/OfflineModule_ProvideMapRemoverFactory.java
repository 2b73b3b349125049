/*
 * Dagger factory for MapRemover: each get() resolves a Context and calls provideMapRemover on the
 * held OfflineModule, which is reused for every call.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.remover.MapRemover;

public final class OfflineModule_ProvideMapRemoverFactory implements Factory<MapRemover> {
  private final OfflineModule module;

  /**
   * Resolved on every get(), so an unscoped Context binding would be looked up each time.
   */
  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapRemoverFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapRemover get() {
    return provideMapRemover(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapRemoverFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapRemoverFactory(module, applicationProvider);
  }

  public static MapRemover provideMapRemover(OfflineModule instance, Context application) {
    // A null from the module triggers an exception here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMapRemover(application));
  }
}
