/*
 * Builds SplashPresenter instances for Dagger from six providers, one per constructor argument,
 * fetched in constructor order each time get() runs. The static create method wraps a set of
 * providers in a new factory. newInstance calls the constructor directly when the values are
 * already resolved. The presenter constructor rejects any null dependency, so a provider returning
 * null makes get() throw before a presenter exists.
 */
package uk.co.norralio.cyrilor.launch.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InspirationService> inspirationServiceProvider;

  private final Provider<OfflineMapMergingService> offlineMapMergingServiceProvider;

  private final Provider<RoutesMigrationService> routesMigrationServiceProvider;

  /**
   * Supplies the ComposedScheduler that the presenter applies to its merged launch tasks.
   */
  private final Provider<ComposedScheduler> schedulerProvider;

  /**
   * Supplies the session check use case, whose construction may already have cleared the stored
   * role.
   */
  private final Provider<SessionResolverUsecase> sessionResolverUsecaseProvider;

  public SplashPresenter_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<InspirationService> inspirationServiceProvider,
      Provider<OfflineMapMergingService> offlineMapMergingServiceProvider,
      Provider<RoutesMigrationService> routesMigrationServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SessionResolverUsecase> sessionResolverUsecaseProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.inspirationServiceProvider = inspirationServiceProvider;
    this.offlineMapMergingServiceProvider = offlineMapMergingServiceProvider;
    this.routesMigrationServiceProvider = routesMigrationServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionResolverUsecaseProvider = sessionResolverUsecaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each provider is asked once per call, so one presenter gets one of each dependency.
    return newInstance(
        accountServiceProvider.get(),
        inspirationServiceProvider.get(),
        offlineMapMergingServiceProvider.get(),
        routesMigrationServiceProvider.get(),
        schedulerProvider.get(),
        sessionResolverUsecaseProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<InspirationService> inspirationServiceProvider,
      Provider<OfflineMapMergingService> offlineMapMergingServiceProvider,
      Provider<RoutesMigrationService> routesMigrationServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SessionResolverUsecase> sessionResolverUsecaseProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SplashPresenter_Factory(accountServiceProvider, inspirationServiceProvider, offlineMapMergingServiceProvider, routesMigrationServiceProvider, schedulerProvider, sessionResolverUsecaseProvider);
  }

  public static SplashPresenter newInstance(
      AccountService accountService,
      InspirationService inspirationService,
      OfflineMapMergingService offlineMapMergingService,
      RoutesMigrationService routesMigrationService,
      ComposedScheduler schedulerProvider,
      SessionResolverUsecase sessionResolverUsecase) {
    // Argument order must match the presenter constructor: account, inspiration, offline map,
    // routes migration, scheduler, session use case.
    return new SplashPresenter(accountService, inspirationService, offlineMapMergingService, routesMigrationService, schedulerProvider, sessionResolverUsecase);
  }
}
