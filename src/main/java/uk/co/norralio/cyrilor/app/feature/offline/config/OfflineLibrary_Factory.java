/*
 * Builds an OfflineLibrary from ten dependencies and follows the Dagger Provider contract. The
 * static create method wraps ten Provider objects into a factory. Its get method resolves each of
 * them in a fixed order and hands the results to newInstance, which calls the OfflineLibrary
 * constructor directly. Nothing is cached here, so every get call resolves all ten providers again
 * and constructs a fresh OfflineLibrary. Any single-instance behaviour must come from the
 * providers passed in or from whatever wraps this factory.
 */
package uk.co.norralio.cyrilor.app.feature.offline.config;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.offlinemaps.config.OfflineStyleUrlProvider;
import uk.co.norralio.offlinemaps.routes.RoutesConnection;
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory;
import uk.co.norralio.cyrilor.app.core.feature.network.interceptor.TilesInterceptor;
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle;

public final class OfflineLibrary_Factory implements Provider<OfflineLibrary> {
  private final Provider<Context> applicationProvider;

  /**
   * Both this field and leisureProvider supply MapStyle, so the compiler cannot catch them being
   * swapped. The aerial style must stay in this slot through create, the constructor, get and
   * newInstance.
   */
  private final Provider<MapStyle> aerialProvider;

  private final Provider<MapStyle> leisureProvider;

  private final Provider<OfflineStyleUrlProvider> urlProvider;

  private final Provider<InAppUriFactory> uriFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RoutesConnection> routesConnectionProvider;

  private final Provider<TilesInterceptor> tilesInterceptorProvider;

  public OfflineLibrary_Factory(
      Provider<Context> applicationProvider,
      Provider<MapStyle> aerialProvider,
      Provider<MapStyle> leisureProvider,
      Provider<OfflineStyleUrlProvider> urlProvider,
      Provider<InAppUriFactory> uriFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configProvider,
      Provider<Gson> gsonProvider,
      Provider<RoutesConnection> routesConnectionProvider,
      Provider<TilesInterceptor> tilesInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.aerialProvider = aerialProvider;
    this.leisureProvider = leisureProvider;
    this.urlProvider = urlProvider;
    this.uriFactoryProvider = uriFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.routesConnectionProvider = routesConnectionProvider;
    this.tilesInterceptorProvider = tilesInterceptorProvider;
  }

  @Override
  public OfflineLibrary get() {
    // Arguments are resolved left to right in the same order as the OfflineLibrary constructor
    // parameters. An exception from any provider's get propagates before the object is built, and
    // the later providers are never resolved.
    return newInstance(
        applicationProvider.get(),
        aerialProvider.get(),
        leisureProvider.get(),
        urlProvider.get(),
        uriFactoryProvider.get(),
        okHttpClientProvider.get(),
        configProvider.get(),
        gsonProvider.get(),
        routesConnectionProvider.get(),
        tilesInterceptorProvider.get());
  }

  public static OfflineLibrary_Factory create(
      Provider<Context> applicationProvider,
      Provider<MapStyle> aerialProvider,
      Provider<MapStyle> leisureProvider,
      Provider<OfflineStyleUrlProvider> urlProvider,
      Provider<InAppUriFactory> uriFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configProvider,
      Provider<Gson> gsonProvider,
      Provider<RoutesConnection> routesConnectionProvider,
      Provider<TilesInterceptor> tilesInterceptorProvider) {
    return new OfflineLibrary_Factory(
        applicationProvider,
        aerialProvider,
        leisureProvider,
        urlProvider,
        uriFactoryProvider,
        okHttpClientProvider,
        configProvider,
        gsonProvider,
        routesConnectionProvider,
        tilesInterceptorProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build an OfflineLibrary without
   * a factory. It adds no null checks, so a null argument reaches the constructor unchanged.
   */
  public static OfflineLibrary newInstance(
      Context application,
      MapStyle aerial,
      MapStyle leisure,
      OfflineStyleUrlProvider urlProvider,
      InAppUriFactory uriFactory,
      OkHttpClient okHttpClient,
      Configuration config,
      Gson gson,
      RoutesConnection routesConnection,
      TilesInterceptor tilesInterceptor) {
    return new OfflineLibrary(
        application,
        aerial,
        leisure,
        urlProvider,
        uriFactory,
        okHttpClient,
        config,
        gson,
        routesConnection,
        tilesInterceptor);
  }
}
