/*
 * Fills three fields of a SmartMapsFragment from providers held since construction: a screen
 * tracker, a navigator and an alert service. On each injectMembers call the tracker is set through
 * the base fragment's injector, then the two fragment fields through static setters.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SmartMapsFragment_MembersInjector implements MembersInjector<SmartMapsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AlertService> alertServiceProvider;

  public SmartMapsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<AlertService> alertServiceProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<SmartMapsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<AlertService> alertServiceProvider) {
    return new SmartMapsFragment_MembersInjector(screenTrackerProvider, navigatorProvider, alertServiceProvider);
  }

  @Override
  public void injectMembers(SmartMapsFragment instance) {
    // Sets the superclass field first; this class has no access of its own to that field.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }

  /**
   * Static so a caller can set the field without building an injector. The value is assigned
   * without a null check.
   */
  public static void injectNavigator(SmartMapsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Replaces any alert service already held by the fragment.
   */
  public static void injectAlertService(SmartMapsFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }
}
