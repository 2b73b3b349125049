/*
 * Builds FollowRouteAddActivityPresenter from eight providers, one for each constructor argument.
 * create stores the providers. get draws one value from each provider in constructor order and
 * passes them to newInstance, which calls the package-private constructor; sharing the presenter's
 * package is what makes that call possible. Nulls are not checked here, and only the presenter's
 * own Preconditions calls reject them, for five of the eight arguments.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class FollowRouteAddActivityPresenter_Factory implements Factory<FollowRouteAddActivityPresenter> {
  /**
   * Providers are kept rather than values, so each get call asks every provider again; whether
   * that yields shared or fresh objects depends on the provider.
   */
  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  private final Provider<AddActivityUseCase> addActivityUseCaseProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider;

  /**
   * Providers are stored without checks, so a null provider fails only when get is called.
   */
  public FollowRouteAddActivityPresenter_Factory(
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider) {
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
    this.addActivityUseCaseProvider = addActivityUseCaseProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.rateAppDelegatePresenterProvider = rateAppDelegatePresenterProvider;
  }

  @Override
  public FollowRouteAddActivityPresenter get() {
    // All eight argument types differ, so a misordered argument here fails to compile instead of
    // passing the wrong dependency.
    return newInstance(routeMetadataDBServiceProvider.get(), addActivityUseCaseProvider.get(), unitPreferenceProvider.get(), analyticsServiceProvider.get(), schedulerProvider.get(), routeRepositoryProvider.get(), networkServiceProvider.get(), rateAppDelegatePresenterProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it adds no logic of its own.
   */
  public static FollowRouteAddActivityPresenter_Factory create(
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider) {
    return new FollowRouteAddActivityPresenter_Factory(routeMetadataDBServiceProvider, addActivityUseCaseProvider, unitPreferenceProvider, analyticsServiceProvider, schedulerProvider, routeRepositoryProvider, networkServiceProvider, rateAppDelegatePresenterProvider);
  }

  /**
   * Builds a presenter straight from ready values without going through providers, and each call
   * returns a new instance.
   */
  public static FollowRouteAddActivityPresenter newInstance(
      RouteMetadataDBService routeMetadataDBService, AddActivityUseCase addActivityUseCase,
      UnitPreferenceProvider unitPreferenceProvider, AnalyticsService analyticsService,
      SchedulerProvider schedulerProvider, RouteRepository routeRepository,
      NetworkService networkService, RateAppDelegatePresenter rateAppDelegatePresenter) {
    return new FollowRouteAddActivityPresenter(routeMetadataDBService, addActivityUseCase, unitPreferenceProvider, analyticsService, schedulerProvider, routeRepository, networkService, rateAppDelegatePresenter);
  }
}
