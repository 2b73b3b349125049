/*
 * Supplies a RouteOfflineMapService by taking one value from each of five providers and passing
 * them, with the module, to RouteModule.providesRouteOfflineMapService. create() and the
 * constructor only store the module and providers, and nothing is resolved until get() runs. The
 * static providesRouteOfflineMapService lets callers that already hold the values skip the
 * providers. It refuses a null result from the module by throwing NullPointerException with a
 * fixed message.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;

/**
 * Dagger2 generated code
 */
public final class RouteModule_ProvidesRouteOfflineMapServiceFactory implements Factory<RouteOfflineMapService> {
  private final RouteModule module;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Boxed Float because Provider needs an object type; get() unboxes it into the float parameter,
   * so a null from this provider throws NullPointerException there.
   */
  private final Provider<Float> pixelRatioProvider;

  public RouteModule_ProvidesRouteOfflineMapServiceFactory(
      RouteModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Float> pixelRatioProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pixelRatioProvider = pixelRatioProvider;
  }

  @Override
  public RouteOfflineMapService get() {
    // Every call of get() asks all five providers again, so whether the inputs are shared between
    // calls depends on how those providers are scoped, not on this factory.
    return providesRouteOfflineMapService(
        module,
        accountServiceProvider.get(),
        routeRepositoryProvider.get(),
        dataSourceProvider.get(),
        sharedPreferencesProvider.get(),
        pixelRatioProvider.get());
  }

  public static RouteModule_ProvidesRouteOfflineMapServiceFactory create(
      RouteModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Float> pixelRatioProvider) {
    return new RouteModule_ProvidesRouteOfflineMapServiceFactory(
        module,
        accountServiceProvider,
        routeRepositoryProvider,
        dataSourceProvider,
        sharedPreferencesProvider,
        pixelRatioProvider);
  }

  /**
   * Static so code that already holds the five values can build the service without a factory
   * instance; the module method is called once per invocation.
   */
  public static RouteOfflineMapService providesRouteOfflineMapService(
      RouteModule instance,
      AccountService accountService,
      RouteRepository routeRepository,
      DataSource dataSource,
      SharedPreferences sharedPreferences,
      float pixelRatio) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.providesRouteOfflineMapService(
            accountService, routeRepository, dataSource, sharedPreferences, pixelRatio),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
