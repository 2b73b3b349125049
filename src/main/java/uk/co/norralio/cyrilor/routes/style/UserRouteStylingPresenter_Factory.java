/*
 * Builds presenters for the injector: get asks the provider for a preferences service and
 * constructs a new presenter around it on every call, with no caching in this class. create wraps
 * a provider, and newInstance builds a presenter from a service the caller already holds.
 */
package uk.co.norralio.cyrilor.routes.style;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;

public final class UserRouteStylingPresenter_Factory implements Factory<UserRouteStylingPresenter> {
  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  public UserRouteStylingPresenter_Factory(
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider) {
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
  }

  @Override
  public UserRouteStylingPresenter get() {
    return newInstance(routeStylePreferencesServiceProvider.get());
  }

  public static UserRouteStylingPresenter_Factory create(
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider) {
    return new UserRouteStylingPresenter_Factory(routeStylePreferencesServiceProvider);
  }

  /**
   * Uses no provider at all; the caller supplies the service directly.
   */
  public static UserRouteStylingPresenter newInstance(
      RouteStylePreferencesService routeStylePreferencesService) {
    return new UserRouteStylingPresenter(routeStylePreferencesService);
  }
}
