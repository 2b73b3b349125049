/*
 * Fills the injectable fields of a FollowRouteFragment from eight providers. The constructor only
 * stores the providers, and nothing is resolved until injectMembers runs. That method calls each
 * provider once and assigns the result through a matching static setter. The setters write
 * straight to the fragment's fields, so those fields must be reachable from this package, and each
 * setter can be called alone to set a single field.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.bearing.BearingFactory;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

public final class FollowRouteFragment_MembersInjector implements MembersInjector<FollowRouteFragment> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved only when
   * injectMembers runs.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Despite lacking the Provider suffix, this is a provider of ActiveStyleProvider, so calling
   * get() on it yields the style provider itself.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<FollowRoutePresenter> presenterProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<CompassService> compassServiceProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<BearingFactory> bearingFactoryProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  /**
   * Parameter order must match create(), which forwards its arguments by position.
   */
  public FollowRouteFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<FollowRoutePresenter> presenterProvider,
      Provider<AlertService> alertServiceProvider, Provider<CompassService> compassServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.presenterProvider = presenterProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.compassServiceProvider = compassServiceProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.bearingFactoryProvider = bearingFactoryProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
  }

  public static MembersInjector<FollowRouteFragment> create(
      Provider<Navigator> navigatorProvider, Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<FollowRoutePresenter> presenterProvider,
      Provider<AlertService> alertServiceProvider, Provider<CompassService> compassServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider) {
    return new FollowRouteFragment_MembersInjector(navigatorProvider, activeStyleProvider, presenterProvider, alertServiceProvider, compassServiceProvider, routeStylePreferencesServiceProvider, bearingFactoryProvider, currentStyleMapProviderHandlerProvider);
  }

  @Override
  public void injectMembers(FollowRouteFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectCompassService(instance, compassServiceProvider.get());
    injectRouteStylePreferencesService(instance, routeStylePreferencesServiceProvider.get());
    injectBearingFactory(instance, bearingFactoryProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
  }

  /**
   * Each inject setter assigns one field with no null check, so passing null clears that
   * dependency.
   */
  public static void injectNavigator(FollowRouteFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveStyleProvider(FollowRouteFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  /**
   * The presenter comes from its provider at injection time, so each fragment gets whatever
   * instance that provider's scope yields.
   */
  public static void injectPresenter(FollowRouteFragment instance,
      FollowRoutePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertService(FollowRouteFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectCompassService(FollowRouteFragment instance,
      CompassService compassService) {
    instance.compassService = compassService;
  }

  public static void injectRouteStylePreferencesService(FollowRouteFragment instance,
      RouteStylePreferencesService routeStylePreferencesService) {
    instance.routeStylePreferencesService = routeStylePreferencesService;
  }

  public static void injectBearingFactory(FollowRouteFragment instance,
      BearingFactory bearingFactory) {
    instance.bearingFactory = bearingFactory;
  }

  /**
   * This is the last step of injectMembers, so by the time this provider is resolved every field
   * set above is already in place.
   */
  public static void injectCurrentStyleMapProviderHandler(FollowRouteFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }
}
