/*
 * Dagger factory for the maximum filter distance. Each get asks the context provider for a
 * Context, passes it to DiscoverModule.provideFilterMaxDistance, and boxes the result to Float. It
 * caches nothing itself, so every call reads the resource again.
 */
package uk.co.norralio.cyrilor.routes.discovery.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModule_ProvideFilterMaxDistanceFactory implements Factory<Float> {
  private final DiscoverModule module;

  private final Provider<Context> contextProvider;

  public DiscoverModule_ProvideFilterMaxDistanceFactory(DiscoverModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    return provideFilterMaxDistance(module, contextProvider.get());
  }

  /**
   * Builds a new factory on each call; it takes the provider rather than a Context so the lookup
   * is delayed until get is called.
   */
  public static DiscoverModule_ProvideFilterMaxDistanceFactory create(DiscoverModule module,
      Provider<Context> contextProvider) {
    return new DiscoverModule_ProvideFilterMaxDistanceFactory(module, contextProvider);
  }

  /**
   * Static entry point that calls the module method directly, without building a factory.
   */
  public static float provideFilterMaxDistance(DiscoverModule instance, Context context) {
    return instance.provideFilterMaxDistance(context);
  }
}
