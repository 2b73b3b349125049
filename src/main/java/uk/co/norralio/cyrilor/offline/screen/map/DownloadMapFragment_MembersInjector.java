/*
 * Fills the six injected dependencies of a DownloadMapFragment from providers: a ScreenTracker, an
 * AlertService, a Navigator, an AnalyticsService, an ActiveStyleProvider and a
 * CurrentStyleMapProviderHandler. injectMembers resolves each provider once per call and writes
 * the value into the fragment. It sets the screen tracker first, through
 * BaseFragment_MembersInjector, and then sets the five fragment fields through the static inject
 * methods. Each static setter can also be called on its own to assign a single field without
 * touching the other providers.
 */
package uk.co.norralio.cyrilor.offline.screen.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;

public final class DownloadMapFragment_MembersInjector implements MembersInjector<DownloadMapFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, this field is the Provider; calling get() on it yields the
   * ActiveStyleProvider that is assigned to the fragment.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  public DownloadMapFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<AlertService> alertServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<DownloadMapFragment>, holding the same six
   * providers the constructor takes, in the same order.
   */
  public static MembersInjector<DownloadMapFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<AlertService> alertServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new DownloadMapFragment_MembersInjector(screenTrackerProvider, alertServiceProvider, navigatorProvider, analyticsServiceProvider, activeStyleProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(DownloadMapFragment instance) {
    // Calling injectMembers again on the same fragment overwrites every one of the six fields with
    // whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  public static void injectAlertService(DownloadMapFragment instance, AlertService alertService) {
    // Because these setters use direct field assignment, the fragment's alertService, navigator,
    // analyticsService, activeStyleProvider and currentStyleMapProviderHandler fields cannot be
    // private. Renaming any of them means changing the matching setter here.
    instance.alertService = alertService;
  }

  public static void injectNavigator(DownloadMapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsService(DownloadMapFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectActiveStyleProvider(DownloadMapFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectCurrentStyleMapProviderHandler(DownloadMapFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
