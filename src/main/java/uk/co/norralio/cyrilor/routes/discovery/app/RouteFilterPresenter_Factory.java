/*
 * Dagger factory that builds RouteFilterPresenter from five dependency providers. The injection
 * graph obtains it through create. Each get call takes a current value from every provider and
 * passes them to newInstance, which calls the presenter's constructor. The factory keeps no
 * instance of its own, so each get call returns a new presenter.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;

public final class RouteFilterPresenter_Factory implements Factory<RouteFilterPresenter> {
  /**
   * One provider per constructor argument, held in the same order that the constructor takes them.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  private final Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public RouteFilterPresenter_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.routeDiscoveryFilterStoreProvider = routeDiscoveryFilterStoreProvider;
    this.routeDiscoveryManagerProvider = routeDiscoveryManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public RouteFilterPresenter get() {
    // Providers are queried in constructor order on each call. A null from any of them fails in
    // the presenter's checkNotNull with a NullPointerException.
    return newInstance(
        accountServiceProvider.get(),
        routeDiscoveryFilterStoreProvider.get(),
        routeDiscoveryManagerProvider.get(),
        sharedPreferencesProvider.get(),
        analyticsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored without null
   * checks.
   */
  public static RouteFilterPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new RouteFilterPresenter_Factory(
        accountServiceProvider,
        routeDiscoveryFilterStoreProvider,
        routeDiscoveryManagerProvider,
        sharedPreferencesProvider,
        analyticsServiceProvider);
  }

  /**
   * Builds a presenter directly from values the caller already holds, without going through the
   * providers.
   */
  public static RouteFilterPresenter newInstance(
      AccountService accountService,
      RouteDiscoveryFilterStore routeDiscoveryFilterStoreStore,
      RouteDiscoveryManager routeDiscoveryManager,
      SharedPreferences sharedPreferences,
      AnalyticsService analyticsService) {
    return new RouteFilterPresenter(
        accountService,
        routeDiscoveryFilterStoreStore,
        routeDiscoveryManager,
        sharedPreferences,
        analyticsService);
  }
}
