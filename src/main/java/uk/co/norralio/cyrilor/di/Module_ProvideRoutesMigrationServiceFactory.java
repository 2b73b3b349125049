/*
 * Builds a RoutesMigrationService from five dependencies: a LegacyRouteService, an
 * OsRouteTransformer, a RouteRepository, a RouteUpgradeService and SharedPreferences. get()
 * resolves their providers one by one in that order, because Java evaluates call arguments left to
 * right, and passes the results to Module.provideRoutesMigrationService.
 * Preconditions.checkNotNull converts a null result into a NullPointerException, so injection
 * never yields null. The static provideRoutesMigrationService offers the same call for code that
 * already holds all five objects.
 */
package uk.co.norralio.cyrilor.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteService;
import uk.co.norralio.cyrilor.routes.service.RouteUpgradeService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

public final class Module_ProvideRoutesMigrationServiceFactory implements Factory<RoutesMigrationService> {
  /**
   * The module instance that constructs the migration service; it is fixed at construction.
   */
  private final Module module;

  private final Provider<LegacyRouteService> legacyRouteServiceProvider;

  private final Provider<OsRouteTransformer> osRouteTransformerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteUpgradeService> routeUpgradeServiceProvider;

  /**
   * Obtained last in get(), after the four route-related dependencies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Module_ProvideRoutesMigrationServiceFactory(
      Module module,
      Provider<LegacyRouteService> legacyRouteServiceProvider,
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteUpgradeService> routeUpgradeServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.legacyRouteServiceProvider = legacyRouteServiceProvider;
    this.osRouteTransformerProvider = osRouteTransformerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeUpgradeServiceProvider = routeUpgradeServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RoutesMigrationService get() {
    // If any provider throws, the remaining providers are not called and the module method is
    // never reached.
    return provideRoutesMigrationService(
        module, legacyRouteServiceProvider.get(), osRouteTransformerProvider.get(), routeRepositoryProvider.get(), routeUpgradeServiceProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Stores the five providers without invoking them, so no dependency is built until get() runs.
   */
  public static Module_ProvideRoutesMigrationServiceFactory create(
      Module module,
      Provider<LegacyRouteService> legacyRouteServiceProvider,
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteUpgradeService> routeUpgradeServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Module_ProvideRoutesMigrationServiceFactory(
        module,
        legacyRouteServiceProvider,
        osRouteTransformerProvider,
        routeRepositoryProvider,
        routeUpgradeServiceProvider,
        sharedPreferencesProvider);
  }

  /**
   * Each argument is forwarded unchanged and in the same order to the module method.
   */
  public static RoutesMigrationService provideRoutesMigrationService(
      Module module,
      LegacyRouteService legacyRouteService,
      OsRouteTransformer osRouteTransformer,
      RouteRepository routeRepository,
      RouteUpgradeService routeUpgradeService,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideRoutesMigrationService(legacyRouteService, osRouteTransformer, routeRepository, routeUpgradeService, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
