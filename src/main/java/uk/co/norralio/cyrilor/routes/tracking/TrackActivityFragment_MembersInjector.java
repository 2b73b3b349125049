/*
 * Fills the dependency fields of an already constructed TrackActivityFragment from eight Dagger
 * providers. A caller builds the injector through create or the constructor, which hold the
 * providers, and then calls injectMembers once for each fragment instance. Each call asks every
 * provider for a value and stores it straight into the fragment. The screen tracker is set through
 * the base fragment's injector because that field belongs to the parent type. The other seven
 * fields are set by the static inject methods here, which other code can also call to set one
 * field on its own.
 */
package uk.co.norralio.cyrilor.routes.tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;

public final class TrackActivityFragment_MembersInjector
    implements MembersInjector<TrackActivityFragment> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call does a fresh get.
   * Whether that returns a new or a shared object depends on the binding behind the provider.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<StopFollowWarningDialog> stopFollowWarningDialogProvider;
  private final Provider<FinishFollowWarningDialog> finishFollowWarningDialogProvider;
  private final Provider<AlertService> alertServiceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ActiveStyleProvider> activeStyleProvider;
  private final Provider<PermissionRationaleDialog> permissionDialogProvider;
  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  /**
   * Stores the providers without checking them; a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public TrackActivityFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<StopFollowWarningDialog> stopFollowWarningDialogProvider,
      Provider<FinishFollowWarningDialog> finishFollowWarningDialogProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.stopFollowWarningDialogProvider = stopFollowWarningDialogProvider;
    this.finishFollowWarningDialogProvider = finishFollowWarningDialogProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.permissionDialogProvider = permissionDialogProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  /**
   * Static entry point that returns the injector typed as a MembersInjector, taking the providers
   * in the same order as the constructor.
   */
  public static MembersInjector<TrackActivityFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<StopFollowWarningDialog> stopFollowWarningDialogProvider,
      Provider<FinishFollowWarningDialog> finishFollowWarningDialogProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new TrackActivityFragment_MembersInjector(
        screenTrackerProvider,
        stopFollowWarningDialogProvider,
        finishFollowWarningDialogProvider,
        alertServiceProvider,
        navigatorProvider,
        activeStyleProvider,
        permissionDialogProvider,
        currentStyleMapProviderHandlerProvider);
  }

  /**
   * The parent's screen tracker is set before this type's own fields, and the rest are filled in
   * the order listed. If a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(TrackActivityFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStopFollowWarningDialog(instance, stopFollowWarningDialogProvider.get());
    injectFinishFollowWarningDialog(instance, finishFollowWarningDialogProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectPermissionDialog(instance, permissionDialogProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible to this package. The value
   * is stored as given, null included.
   */
  public static void injectStopFollowWarningDialog(
      TrackActivityFragment instance, StopFollowWarningDialog stopFollowWarningDialog) {
    instance.stopFollowWarningDialog = stopFollowWarningDialog;
  }

  public static void injectFinishFollowWarningDialog(
      TrackActivityFragment instance, FinishFollowWarningDialog finishFollowWarningDialog) {
    instance.finishFollowWarningDialog = finishFollowWarningDialog;
  }

  public static void injectAlertService(TrackActivityFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectNavigator(TrackActivityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveStyleProvider(
      TrackActivityFragment instance, ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectPermissionDialog(
      TrackActivityFragment instance, PermissionRationaleDialog permissionDialog) {
    instance.permissionDialog = permissionDialog;
  }

  public static void injectCurrentStyleMapProviderHandler(
      TrackActivityFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
