/*
 * Creates LogoutPresenter instances from five providers: account service, composed scheduler,
 * route sync service, active style and analytics service. get resolves every provider on each call
 * and passes the values to newInstance, which calls the @Inject constructor. That constructor
 * rejects any null through checkNotNull. LogoutPresenter is annotated @Singleton, but this factory
 * does not cache, so each get builds a new presenter; keeping a single instance is left to
 * whatever wraps the factory.
 */
package uk.co.norralio.cyrilor.myaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<RouteSyncService> routeSyncServiceProvider;

  private final Provider<ActiveStyle> activeStyleProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public LogoutPresenter_Factory(Provider<AccountService> accountServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<RouteSyncService> routeSyncServiceProvider, Provider<ActiveStyle> activeStyleProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.routeSyncServiceProvider = routeSyncServiceProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LogoutPresenter get() {
    // The scheduler goes second and the route sync service third, following the constructor's
    // parameter order rather than the order of LogoutPresenter's fields.
    return newInstance(accountServiceProvider.get(), schedulerProvider.get(), routeSyncServiceProvider.get(), activeStyleProvider.get(), analyticsServiceProvider.get());
  }

  public static LogoutPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<RouteSyncService> routeSyncServiceProvider,
      Provider<ActiveStyle> activeStyleProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LogoutPresenter_Factory(accountServiceProvider, schedulerProvider, routeSyncServiceProvider, activeStyleProvider, analyticsServiceProvider);
  }

  /**
   * Takes ready-made dependencies directly, with no providers.
   */
  public static LogoutPresenter newInstance(AccountService accountService,
      ComposedScheduler schedulerProvider, RouteSyncService routeSyncService,
      ActiveStyle activeStyle, AnalyticsService analyticsService) {
    return new LogoutPresenter(accountService, schedulerProvider, routeSyncService, activeStyle, analyticsService);
  }
}
