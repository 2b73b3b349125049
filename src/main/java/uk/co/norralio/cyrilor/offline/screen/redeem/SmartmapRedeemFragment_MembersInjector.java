/*
 * Fills the injectable fields of a SmartmapRedeemFragment from three providers held since
 * construction: a screen tracker, an alert service and a navigator. Each injectMembers call asks
 * every provider for a value with get(), so whether fragments share one object depends on the
 * bindings behind the providers.
 */
package uk.co.norralio.cyrilor.offline.screen.redeem;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SmartmapRedeemFragment_MembersInjector implements MembersInjector<SmartmapRedeemFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  public SmartmapRedeemFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<AlertService> alertServiceProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SmartmapRedeemFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<AlertService> alertServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new SmartmapRedeemFragment_MembersInjector(screenTrackerProvider, alertServiceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SmartmapRedeemFragment instance) {
    // The tracker is set through the base fragment's injector because that field belongs to the
    // superclass. The other two fields are set by this class's own static helpers.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so a caller can set the field without an injector instance. It assigns the value as
   * given, with no null check.
   */
  public static void injectAlertService(SmartmapRedeemFragment instance,
      AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectNavigator(SmartmapRedeemFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
