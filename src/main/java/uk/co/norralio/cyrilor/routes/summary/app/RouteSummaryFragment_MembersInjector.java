/*
 * Fills the seven dependency fields of a RouteSummaryFragment for Dagger. The injector keeps one
 * provider per dependency from construction, and injectMembers then draws one value from each
 * provider in a fixed order and writes it into the fragment. The screen tracker is routed through
 * the base fragment's injector. The navigator, style provider, alert service, rate-app view, map
 * style handler and permission dialog each go through a static setter of their own. Those setters
 * only assign a field, so each fragment field must be non-private, and it keeps its value until
 * the next injection.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;

public final class RouteSummaryFragment_MembersInjector implements MembersInjector<RouteSummaryFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Unlike the fields around it, this name has no Provider suffix, but the field is still the
   * Provider that wraps the ActiveStyleProvider, not the style provider itself.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<RateAppDelegateView> rateAppDelegateViewProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  private final Provider<PermissionRationaleDialog> permissionDialogProvider;

  public RouteSummaryFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider, Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.rateAppDelegateViewProvider = rateAppDelegateViewProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
    this.permissionDialogProvider = permissionDialogProvider;
  }

  /**
   * This takes the same arguments, in the same order, as the constructor, and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<RouteSummaryFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider) {
    return new RouteSummaryFragment_MembersInjector(
        screenTrackerProvider,
        navigatorProvider,
        activeStyleProvider,
        alertServiceProvider,
        rateAppDelegateViewProvider,
        currentStyleMapProviderHandlerProvider,
        permissionDialogProvider);
  }

  @Override
  public void injectMembers(RouteSummaryFragment instance) {
    // One injectMembers call makes seven provider get calls, one per field, in this order. The
    // base tracker field comes first, then the fields this fragment declares. A provider that
    // returns null leaves that field null, since no check is made.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // activeStyleProvider.get() yields the ActiveStyleProvider value, which is stored in the
    // fragment field of the same name.
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectRateAppDelegateView(instance, rateAppDelegateViewProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
    injectPermissionDialog(instance, permissionDialogProvider.get());
  }

  /**
   * Each static setter writes exactly one field and returns nothing, so calling one alone changes
   * only that field.
   */
  public static void injectNavigator(RouteSummaryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveStyleProvider(RouteSummaryFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectAlertService(RouteSummaryFragment instance,
      AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectRateAppDelegateView(RouteSummaryFragment instance,
      RateAppDelegateView rateAppDelegateView) {
    instance.rateAppDelegateView = rateAppDelegateView;
  }

  public static void injectCurrentStyleMapProviderHandler(RouteSummaryFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }

  public static void injectPermissionDialog(RouteSummaryFragment instance,
      PermissionRationaleDialog permissionDialog) {
    instance.permissionDialog = permissionDialog;
  }
}
