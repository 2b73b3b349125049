/*
 * Fills seven fields of a RecordRouteFragment from Dagger providers: alert service, presenter,
 * compass service, navigator, active style provider, bearing factory and map style handler.
 * injectMembers resolves each provider once per call in a fixed order and passes the value to the
 * matching static setter. The setters assign the fragment's fields directly and can also be called
 * alone with values already in hand.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.bearing.BearingFactory;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

public final class RecordRouteFragment_MembersInjector implements MembersInjector<RecordRouteFragment> {
  private final Provider<AlertService> alertServiceProvider;

  private final Provider<RecordRoutePresenter> presenterProvider;

  private final Provider<CompassService> compassServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, but it still holds a provider of
   * ActiveStyleProvider rather than the style provider itself.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<BearingFactory> bearingFactoryProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  public RecordRouteFragment_MembersInjector(Provider<AlertService> alertServiceProvider,
      Provider<RecordRoutePresenter> presenterProvider,
      Provider<CompassService> compassServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.presenterProvider = presenterProvider;
    this.compassServiceProvider = compassServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.bearingFactoryProvider = bearingFactoryProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and resolves none of
   * them.
   */
  public static MembersInjector<RecordRouteFragment> create(
      Provider<AlertService> alertServiceProvider,
      Provider<RecordRoutePresenter> presenterProvider,
      Provider<CompassService> compassServiceProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new RecordRouteFragment_MembersInjector(alertServiceProvider, presenterProvider, compassServiceProvider, navigatorProvider, activeStyleProvider, bearingFactoryProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(RecordRouteFragment instance) {
    // Each provider's get() runs in this order, alert service first and map style handler last.
    // Each field is set right after its value is obtained, so if a later provider throws, the
    // fields already assigned stay set.
    injectAlertService(instance, alertServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCompassService(instance, compassServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectBearingFactory(instance, bearingFactoryProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * Assigns directly with no null check, so the fragment field must not be private, and a null
   * argument is stored as is.
   */
  public static void injectAlertService(RecordRouteFragment instance,
      AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectPresenter(RecordRouteFragment instance,
      RecordRoutePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompassService(RecordRouteFragment instance,
      CompassService compassService) {
    instance.compassService = compassService;
  }

  public static void injectNavigator(RecordRouteFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveStyleProvider(RecordRouteFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    // Stores the resolved ActiveStyleProvider, not the provider that supplied it.
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectBearingFactory(RecordRouteFragment instance,
      BearingFactory bearingFactory) {
    instance.bearingFactory = bearingFactory;
  }

  public static void injectCurrentStyleMapProviderHandler(RecordRouteFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    // This is the last field set by injectMembers; once it returns, every setter has run.
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
