/*
 * Injects an OfflineMapsFragment's ScreenTracker, Navigator and AlertService from providers.
 * injectMembers fetches each provider's value on every call and sets the base-fragment screen
 * tracker through BaseFragment_MembersInjector. It then assigns navigator and alertService through
 * this class's static setters.
 */
package uk.co.norralio.cyrilor.offline.screen.mymaps;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class OfflineMapsFragment_MembersInjector implements MembersInjector<OfflineMapsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AlertService> alertServiceProvider;

  public OfflineMapsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<AlertService> alertServiceProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<OfflineMapsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<AlertService> alertServiceProvider) {
    return new OfflineMapsFragment_MembersInjector(screenTrackerProvider, navigatorProvider, alertServiceProvider);
  }

  @Override
  public void injectMembers(OfflineMapsFragment instance) {
    // Each call overwrites all three fields with the providers' current values, so injecting one
    // fragment again replaces its earlier dependencies rather than keeping them.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }

  public static void injectNavigator(OfflineMapsFragment instance, Navigator navigator) {
    // These setters are plain field writes, so the fragment's navigator and alertService fields
    // must be reachable from this package and cannot be private.
    instance.navigator = navigator;
  }

  public static void injectAlertService(OfflineMapsFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }
}
