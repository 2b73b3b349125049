/*
 * Fills the dependency fields of a RouteOptionsFragment for Dagger. Three providers are kept from
 * construction, and each injectMembers call pulls one value from each and writes it into the
 * fragment. The screen tracker goes through the base fragment's injector. The delete dialog and
 * the navigator go through the static setters below, which can also be called on their own to set
 * a single field.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.summary.app.dialog.DeleteRouteConfirmationDialog;

public final class RouteOptionsFragment_MembersInjector implements MembersInjector<RouteOptionsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider;

  private final Provider<Navigator> navigatorProvider;

  public RouteOptionsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.deleteConfirmationDialogProvider = deleteConfirmationDialogProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteOptionsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider,
      Provider<Navigator> navigatorProvider) {
    return new RouteOptionsFragment_MembersInjector(
        screenTrackerProvider,
        deleteConfirmationDialogProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(RouteOptionsFragment instance) {
    // The screen tracker is handed to the base fragment's injector before this fragment's own
    // fields are set. Each provider is asked once per injection, and its result is stored without
    // a null check, so a null from a provider leaves the field null.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectDeleteConfirmationDialog(instance, deleteConfirmationDialogProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectDeleteConfirmationDialog(RouteOptionsFragment instance,
      DeleteRouteConfirmationDialog deleteConfirmationDialog) {
    // This is a plain field assignment, so the fragment field must be visible in this package
    // rather than private. A later call overwrites the earlier value.
    instance.deleteConfirmationDialog = deleteConfirmationDialog;
  }

  public static void injectNavigator(RouteOptionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
