/*
 * Fills the two dependency fields of an existing TrackingAndroidService: a
 * TrackingNotificationService kept in the field named manager, and a RouteRestoreService.
 * injectMembers calls each stored provider's get and assigns the results through the static inject
 * methods.
 */
package uk.co.norralio.cyrilor.routes.tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;

public final class TrackingAndroidService_MembersInjector
    implements MembersInjector<TrackingAndroidService> {
  private final Provider<TrackingNotificationService> managerProvider;
  private final Provider<RouteRestoreService> routeRestoreServiceProvider;

  public TrackingAndroidService_MembersInjector(
      Provider<TrackingNotificationService> managerProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider) {
    this.managerProvider = managerProvider;
    this.routeRestoreServiceProvider = routeRestoreServiceProvider;
  }

  public static MembersInjector<TrackingAndroidService> create(
      Provider<TrackingNotificationService> managerProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider) {
    return new TrackingAndroidService_MembersInjector(
        managerProvider, routeRestoreServiceProvider);
  }

  /**
   * manager is set before routeRestoreService; if the first provider throws, routeRestoreService
   * is left unset.
   */
  @Override
  public void injectMembers(TrackingAndroidService instance) {
    injectManager(instance, managerProvider.get());
    injectRouteRestoreService(instance, routeRestoreServiceProvider.get());
  }

  /**
   * Static, so the single field can be set without an injector instance; the value is stored as
   * given.
   */
  public static void injectManager(
      TrackingAndroidService instance, TrackingNotificationService manager) {
    instance.manager = manager;
  }

  public static void injectRouteRestoreService(
      TrackingAndroidService instance, RouteRestoreService routeRestoreService) {
    instance.routeRestoreService = routeRestoreService;
  }
}
