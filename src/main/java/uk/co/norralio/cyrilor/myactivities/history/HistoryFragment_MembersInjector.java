/*
 * Fills a HistoryFragment with a screen tracker, a navigator and a route-deleted dialog from
 * Dagger providers. The constructor and create only keep the three providers. injectMembers reads
 * each one once, in that order, setting the tracker through the shared base-fragment injector and
 * the other two through this class's static setters.
 */
package uk.co.norralio.cyrilor.myactivities.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RouteDeletedDialog> routeDeletedDialogProvider;

  public HistoryFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<RouteDeletedDialog> routeDeletedDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.routeDeletedDialogProvider = routeDeletedDialogProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<RouteDeletedDialog> routeDeletedDialogProvider) {
    return new HistoryFragment_MembersInjector(screenTrackerProvider, navigatorProvider, routeDeletedDialogProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The dialog is taken from its provider on every injection, so the fragment receives whatever
    // instance that binding yields rather than one kept by this injector.
    injectRouteDeletedDialog(instance, routeDeletedDialogProvider.get());
  }

  public static void injectNavigator(HistoryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Assigns without checks, so it can be called directly to set only the dialog, and a repeated
   * call replaces the earlier dialog.
   */
  public static void injectRouteDeletedDialog(HistoryFragment instance,
      RouteDeletedDialog routeDeletedDialog) {
    instance.routeDeletedDialog = routeDeletedDialog;
  }
}
