/*
 * Builds PinMenuController objects by taking one AccountService, ProjectionService,
 * RouteDraftService and Navigator from the four stored providers and passing them to the
 * controller's constructor. get() asks every provider again on each call, so each call returns a
 * new controller. Whether the dependencies are shared between controllers depends on how those
 * providers are bound. create() wraps ready providers in a factory, while newInstance() builds a
 * controller straight from objects the caller already has.
 */
package uk.co.norralio.cyrilor.home.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

public final class PinMenuController_Factory implements Factory<PinMenuController> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ProjectionService> projectionServiceProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the four providers without calling them, so no dependency is built until get() runs.
   */
  public PinMenuController_Factory(Provider<AccountService> accountServiceProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<Navigator> navigatorProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.projectionServiceProvider = projectionServiceProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PinMenuController get() {
    // Providers are read in the order of the controller's constructor parameters, and each of
    // their get() calls may itself build that dependency.
    return newInstance(accountServiceProvider.get(), projectionServiceProvider.get(), routeDraftServiceProvider.get(), navigatorProvider.get());
  }

  public static PinMenuController_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<Navigator> navigatorProvider) {
    return new PinMenuController_Factory(accountServiceProvider, projectionServiceProvider, routeDraftServiceProvider, navigatorProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; it skips the providers
   * entirely.
   */
  public static PinMenuController newInstance(AccountService accountService,
      ProjectionService projectionService, RouteDraftService routeDraftService,
      Navigator navigator) {
    return new PinMenuController(accountService, projectionService, routeDraftService, navigator);
  }
}
