/*
 * Creates a RouteUpgradeService from a LegacyRouteService and a RouteElevationService. get()
 * resolves the legacy provider first and the elevation provider second, then calls
 * Module.provideRouteUpgradeService. Preconditions.checkNotNull turns a null return into a
 * NullPointerException. Nothing is cached here; every get() repeats both lookups and the module
 * call.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteService;
import uk.co.norralio.cyrilor.routes.service.RouteUpgradeService;

public final class Module_ProvideRouteUpgradeServiceFactory implements Factory<RouteUpgradeService> {
  private final Module module;

  private final Provider<LegacyRouteService> legacyRouteServiceProvider;

  /**
   * Supplies a RouteElevationService, not a plain ElevationService, whatever its name suggests.
   */
  private final Provider<RouteElevationService> elevationServiceProvider;

  public Module_ProvideRouteUpgradeServiceFactory(
      Module module,
      Provider<LegacyRouteService> legacyRouteServiceProvider,
      Provider<RouteElevationService> elevationServiceProvider) {
    this.module = module;
    this.legacyRouteServiceProvider = legacyRouteServiceProvider;
    this.elevationServiceProvider = elevationServiceProvider;
  }

  @Override
  public RouteUpgradeService get() {
    return provideRouteUpgradeService(
        module, legacyRouteServiceProvider.get(), elevationServiceProvider.get());
  }

  public static Module_ProvideRouteUpgradeServiceFactory create(
      Module module,
      Provider<LegacyRouteService> legacyRouteServiceProvider,
      Provider<RouteElevationService> elevationServiceProvider) {
    return new Module_ProvideRouteUpgradeServiceFactory(
        module, legacyRouteServiceProvider, elevationServiceProvider);
  }

  /**
   * Static variant that takes both services directly; the argument order matches the module
   * method.
   */
  public static RouteUpgradeService provideRouteUpgradeService(
      Module module,
      LegacyRouteService legacyRouteService,
      RouteElevationService elevationService) {
    return Preconditions.checkNotNull(
        module.provideRouteUpgradeService(legacyRouteService, elevationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
