/*
 * Dagger factory for MapStyleUrlUpdater: on each get() it resolves a Configuration, a Context, a
 * MapRemover and a StyleUrl from its four providers and passes them, with its OfflineModule, to
 * provideMapStyleUrlUpdater.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;

public final class OfflineModule_ProvideMapStyleUrlUpdaterFactory implements Factory<MapStyleUrlUpdater> {
  private final OfflineModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MapRemover> mapRemoverProvider;

  private final Provider<StyleUrl> styleUrlProvider;

  public OfflineModule_ProvideMapStyleUrlUpdaterFactory(OfflineModule module,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider,
      Provider<MapRemover> mapRemoverProvider, Provider<StyleUrl> styleUrlProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.mapRemoverProvider = mapRemoverProvider;
    this.styleUrlProvider = styleUrlProvider;
  }

  @Override
  public MapStyleUrlUpdater get() {
    // Every call resolves all four dependencies again; a provider bound without a scope builds a
    // new object each time.
    return provideMapStyleUrlUpdater(module, configurationProvider.get(), contextProvider.get(), mapRemoverProvider.get(), styleUrlProvider.get());
  }

  public static OfflineModule_ProvideMapStyleUrlUpdaterFactory create(OfflineModule module,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider,
      Provider<MapRemover> mapRemoverProvider, Provider<StyleUrl> styleUrlProvider) {
    return new OfflineModule_ProvideMapStyleUrlUpdaterFactory(module, configurationProvider, contextProvider, mapRemoverProvider, styleUrlProvider);
  }

  /**
   * Static path for a component that already holds the dependencies; arguments follow the module
   * method's order: configuration, context, remover, style URL.
   */
  public static MapStyleUrlUpdater provideMapStyleUrlUpdater(OfflineModule instance,
      Configuration configuration, Context context, MapRemover mapRemover, StyleUrl styleUrl) {
    // Rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMapStyleUrlUpdater(configuration, context, mapRemover, styleUrl));
  }
}
