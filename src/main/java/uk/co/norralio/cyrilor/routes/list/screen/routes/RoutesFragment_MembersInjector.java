/*
 * Fills five fields of a RoutesFragment, the navigator, the rate-app delegate view and three
 * dialogs, from providers that are held since construction. The constructor and create only store
 * the providers. injectMembers asks each provider for a value and passes it to a matching static
 * inject method that assigns one field. The order is fixed: navigator, rate-app view, directions
 * dialog, auto-recording dialog, then delete-confirmation dialog. The static methods can also be
 * called on their own to set a single field without touching the others.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routes;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.app.screen.dialog.AutoRecordingDialog;
import uk.co.norralio.cyrilor.home.app.screen.dialog.GetDirectionsDialog;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;
import uk.co.norralio.cyrilor.routes.summary.app.dialog.DeleteRouteConfirmationDialog;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<RateAppDelegateView> rateAppDelegateViewProvider;

  private final Provider<GetDirectionsDialog> getDirectionsDialogProvider;

  private final Provider<AutoRecordingDialog> autoRecordingDialogProvider;

  private final Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public RoutesFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<GetDirectionsDialog> getDirectionsDialogProvider,
      Provider<AutoRecordingDialog> autoRecordingDialogProvider,
      Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rateAppDelegateViewProvider = rateAppDelegateViewProvider;
    this.getDirectionsDialogProvider = getDirectionsDialogProvider;
    this.autoRecordingDialogProvider = autoRecordingDialogProvider;
    this.deleteConfirmationDialogProvider = deleteConfirmationDialogProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static MembersInjector<RoutesFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<GetDirectionsDialog> getDirectionsDialogProvider,
      Provider<AutoRecordingDialog> autoRecordingDialogProvider,
      Provider<DeleteRouteConfirmationDialog> deleteConfirmationDialogProvider) {
    return new RoutesFragment_MembersInjector(navigatorProvider, rateAppDelegateViewProvider, getDirectionsDialogProvider, autoRecordingDialogProvider, deleteConfirmationDialogProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    // The get() calls happen on every injection, so injecting two fragments asks each provider
    // twice; whether they return the same objects depends on how each provider is bound.
    injectNavigator(instance, navigatorProvider.get());
    injectRateAppDelegateView(instance, rateAppDelegateViewProvider.get());
    injectGetDirectionsDialog(instance, getDirectionsDialogProvider.get());
    injectAutoRecordingDialog(instance, autoRecordingDialogProvider.get());
    injectDeleteConfirmationDialog(instance, deleteConfirmationDialogProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package and cannot be
   * private.
   */
  public static void injectNavigator(RoutesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other static inject methods, sets exactly one field and leaves the rest untouched.
   */
  public static void injectRateAppDelegateView(RoutesFragment instance,
      RateAppDelegateView rateAppDelegateView) {
    instance.rateAppDelegateView = rateAppDelegateView;
  }

  public static void injectGetDirectionsDialog(RoutesFragment instance,
      GetDirectionsDialog getDirectionsDialog) {
    instance.getDirectionsDialog = getDirectionsDialog;
  }

  public static void injectAutoRecordingDialog(RoutesFragment instance,
      AutoRecordingDialog autoRecordingDialog) {
    instance.autoRecordingDialog = autoRecordingDialog;
  }

  public static void injectDeleteConfirmationDialog(RoutesFragment instance,
      DeleteRouteConfirmationDialog deleteConfirmationDialog) {
    // There is no null check: whatever value the caller passes, including null, is stored as is.
    instance.deleteConfirmationDialog = deleteConfirmationDialog;
  }
}
