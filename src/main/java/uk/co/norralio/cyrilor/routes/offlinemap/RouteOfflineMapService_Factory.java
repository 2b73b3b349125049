/*
 * Builds RouteOfflineMapService instances from five providers. get resolves each provider once per
 * call, in constructor order, and passes the values to newInstance, which constructs the service.
 * create is a static form of the constructor.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;

public final class RouteOfflineMapService_Factory implements Factory<RouteOfflineMapService> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The pixel ratio arrives boxed as Float and is unboxed when passed to newInstance, so a
   * provider that returns null throws a NullPointerException at that point.
   */
  private final Provider<Float> pixelRatioProvider;

  public RouteOfflineMapService_Factory(Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Float> pixelRatioProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pixelRatioProvider = pixelRatioProvider;
  }

  @Override
  public RouteOfflineMapService get() {
    // Every call builds a new service. The service constructor then rejects null for the account
    // service, repository, data source and preferences.
    return newInstance(accountServiceProvider.get(), routeRepositoryProvider.get(), dataSourceProvider.get(), sharedPreferencesProvider.get(), pixelRatioProvider.get());
  }

  public static RouteOfflineMapService_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Float> pixelRatioProvider) {
    return new RouteOfflineMapService_Factory(accountServiceProvider, routeRepositoryProvider, dataSourceProvider, sharedPreferencesProvider, pixelRatioProvider);
  }

  /**
   * Takes a primitive float, so callers that already hold the value skip boxing.
   */
  public static RouteOfflineMapService newInstance(AccountService accountService,
      RouteRepository routeRepository, DataSource dataSource,
      SharedPreferences sharedPreferences, float pixelRatio) {
    return new RouteOfflineMapService(accountService, routeRepository, dataSource, sharedPreferences, pixelRatio);
  }
}
