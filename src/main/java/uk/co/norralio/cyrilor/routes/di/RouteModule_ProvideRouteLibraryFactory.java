/*
 * Builds the RoutesLibrary from four dependencies: the application Context, a RoutesConfiguration,
 * an OkHttpClient and a StreamableUriFactoryImpl. Each get() resolves all four providers in a
 * fixed order and passes the values, with the module, to the static provideRouteLibrary. That
 * method calls the module and rejects a null result. The providers are held from construction, so
 * the order of resolution is the only sequencing this class imposes.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.cyrilor.routes.config.RoutesLibrary;
import uk.co.norralio.cyrilor.util.uri.StreamableUriFactoryImpl;
import uk.co.norralio.route.config.RoutesConfiguration;

public final class RouteModule_ProvideRouteLibraryFactory implements Factory<RoutesLibrary> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RoutesConfiguration> configurationProvider;

  /**
   * The module receives this client rather than creating one; what it is configured with depends
   * on its binding.
   */
  private final Provider<OkHttpClient> customOkHttpClientProvider;

  /**
   * Typed as the implementation class, so the binding must provide StreamableUriFactoryImpl
   * itself, not an interface it implements.
   */
  private final Provider<StreamableUriFactoryImpl> streamableUriFactoryProvider;

  public RouteModule_ProvideRouteLibraryFactory(
      RouteModule module,
      Provider<Context> applicationContextProvider,
      Provider<RoutesConfiguration> configurationProvider,
      Provider<OkHttpClient> customOkHttpClientProvider,
      Provider<StreamableUriFactoryImpl> streamableUriFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.customOkHttpClientProvider = customOkHttpClientProvider;
    this.streamableUriFactoryProvider = streamableUriFactoryProvider;
  }

  @Override
  public RoutesLibrary get() {
    // Arguments are resolved left to right: context, configuration, client, then URI factory. If
    // resolving one of them throws, the later ones are not resolved and the module is not called.
    return provideRouteLibrary(
        module,
        applicationContextProvider.get(),
        configurationProvider.get(),
        customOkHttpClientProvider.get(),
        streamableUriFactoryProvider.get());
  }

  /**
   * The argument order must match the constructor, because the four providers have different types
   * and each lands in its matching field.
   */
  public static RouteModule_ProvideRouteLibraryFactory create(
      RouteModule module,
      Provider<Context> applicationContextProvider,
      Provider<RoutesConfiguration> configurationProvider,
      Provider<OkHttpClient> customOkHttpClientProvider,
      Provider<StreamableUriFactoryImpl> streamableUriFactoryProvider) {
    return new RouteModule_ProvideRouteLibraryFactory(
        module,
        applicationContextProvider,
        configurationProvider,
        customOkHttpClientProvider,
        streamableUriFactoryProvider);
  }

  public static RoutesLibrary provideRouteLibrary(
      RouteModule instance,
      Context applicationContext,
      RoutesConfiguration configuration,
      OkHttpClient customOkHttpClient,
      StreamableUriFactoryImpl streamableUriFactory) {
    // The module method receives the four values in this order, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRouteLibrary(
            applicationContext, configuration, customOkHttpClient, streamableUriFactory));
  }
}
