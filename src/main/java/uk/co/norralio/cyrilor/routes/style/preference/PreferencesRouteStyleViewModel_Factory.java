/*
 * Builds PreferencesRouteStyleViewModel instances for Dagger. The factory holds five Providers,
 * and on each get call it pulls one value from each and passes them to the static newInstance in a
 * fixed order: analytics helper, route-style service, sync use case, dispatcher, then application.
 * The create method and the public constructor are interchangeable ways to build the factory,
 * while newInstance builds the view model directly from dependencies that are already resolved.
 */
package uk.co.norralio.cyrilor.routes.style.preference;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;

public final class PreferencesRouteStyleViewModel_Factory implements Factory<PreferencesRouteStyleViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<PreferencesStyleSyncUseCase> preferencesStyleSyncUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public PreferencesRouteStyleViewModel_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<PreferencesStyleSyncUseCase> preferencesStyleSyncUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.preferencesStyleSyncUseCaseProvider = preferencesStyleSyncUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesRouteStyleViewModel get() {
    // Every get asks each provider again, so whether two view models share a dependency depends on
    // that provider's scope. The argument order must match the view model constructor.
    return newInstance(analyticsHelperProvider.get(), routeStylePreferencesServiceProvider.get(), preferencesStyleSyncUseCaseProvider.get(), dispatcherProvider.get(), applicationProvider.get());
  }

  public static PreferencesRouteStyleViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<PreferencesStyleSyncUseCase> preferencesStyleSyncUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    return new PreferencesRouteStyleViewModel_Factory(analyticsHelperProvider, routeStylePreferencesServiceProvider, preferencesStyleSyncUseCaseProvider, dispatcherProvider, applicationProvider);
  }

  /**
   * Skips the providers, so the caller must pass ready dependencies in constructor order.
   */
  public static PreferencesRouteStyleViewModel newInstance(AnalyticsHelper analyticsHelper,
      RouteStylePreferencesService routeStylePreferencesService,
      PreferencesStyleSyncUseCase preferencesStyleSyncUseCase, CoroutineDispatcher dispatcher,
      Application application) {
    return new PreferencesRouteStyleViewModel(analyticsHelper, routeStylePreferencesService, preferencesStyleSyncUseCase, dispatcher, application);
  }
}
