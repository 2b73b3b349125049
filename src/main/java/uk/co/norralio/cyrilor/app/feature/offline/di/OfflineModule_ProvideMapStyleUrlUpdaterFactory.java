/*
 * Supplies a MapStyleUrlUpdater by calling OfflineModule.provideMapStyleUrlUpdater with a
 * Configuration, a Context, a MapRemover and a StyleUrl. The factory stores the module and four
 * providers, resolves all four on each get call in that order, and forwards them to the module
 * method. The MapRemover arrives through its own provider, so the MapRemover binding elsewhere in
 * the graph decides which remover this updater receives.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl;
import uk.co.norralio.cyrilor.app.feature.offline.service.updater.MapStyleUrlUpdater;

public final class OfflineModule_ProvideMapStyleUrlUpdaterFactory implements Provider<MapStyleUrlUpdater> {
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
    // Configuration is resolved first, then Context, MapRemover and StyleUrl, matching the module
    // method's parameters. An exception from an earlier provider stops the later ones from being
    // resolved.
    return provideMapStyleUrlUpdater(module, configurationProvider.get(), contextProvider.get(), mapRemoverProvider.get(), styleUrlProvider.get());
  }

  public static OfflineModule_ProvideMapStyleUrlUpdaterFactory create(OfflineModule module,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider,
      Provider<MapRemover> mapRemoverProvider, Provider<StyleUrl> styleUrlProvider) {
    return new OfflineModule_ProvideMapStyleUrlUpdaterFactory(module, configurationProvider, contextProvider, mapRemoverProvider, styleUrlProvider);
  }

  public static MapStyleUrlUpdater provideMapStyleUrlUpdater(OfflineModule instance,
      Configuration configuration, Context context, MapRemover mapRemover, StyleUrl styleUrl) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapStyleUrlUpdater(configuration, context, mapRemover, styleUrl));
  }
}
