/*
 * Supplies a GpxImportManager from RouteModule.providesGpxImportManager, which takes a
 * ComposedScheduler, a GpxImportServiceImpl, an ImportNotification, an ImportValidator, a
 * RouteDraftService and Android SharedPreferences. All six are held behind providers and resolved
 * only inside get, in that order, before the module runs. The static providesGpxImportManager
 * makes the same module call with instances the caller already has. Either path throws
 * NullPointerException instead of returning a null manager.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportServiceImpl;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.ImportNotification;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class RouteModule_ProvidesGpxImportManagerFactory implements Factory<GpxImportManager> {
  private final RouteModule module;

  private final Provider<ComposedScheduler> schedulerProvider;

  /**
   * Typed to the concrete GpxImportServiceImpl rather than an interface, so the binding it draws
   * from must supply that class.
   */
  private final Provider<GpxImportServiceImpl> gpxImportServiceProvider;

  private final Provider<ImportNotification> importNotificationProvider;

  private final Provider<ImportValidator> importValidatorProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the module and the six providers; none of them is resolved or checked for null at this
   * point.
   */
  public RouteModule_ProvidesGpxImportManagerFactory(
      RouteModule module,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<GpxImportServiceImpl> gpxImportServiceProvider,
      Provider<ImportNotification> importNotificationProvider,
      Provider<ImportValidator> importValidatorProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.gpxImportServiceProvider = gpxImportServiceProvider;
    this.importNotificationProvider = importNotificationProvider;
    this.importValidatorProvider = importValidatorProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GpxImportManager get() {
    // Providers are resolved left to right, the scheduler first and SharedPreferences last. If one
    // throws, the later ones are not asked and the module is not called. Every get repeats this,
    // because no manager is cached here.
    return Preconditions.checkNotNull(
        module.providesGpxImportManager(
            schedulerProvider.get(),
            gpxImportServiceProvider.get(),
            importNotificationProvider.get(),
            importValidatorProvider.get(),
            routeDraftServiceProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same seven references in the same order.
   */
  public static RouteModule_ProvidesGpxImportManagerFactory create(
      RouteModule module,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<GpxImportServiceImpl> gpxImportServiceProvider,
      Provider<ImportNotification> importNotificationProvider,
      Provider<ImportValidator> importValidatorProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RouteModule_ProvidesGpxImportManagerFactory(
        module,
        schedulerProvider,
        gpxImportServiceProvider,
        importNotificationProvider,
        importValidatorProvider,
        routeDraftServiceProvider,
        sharedPreferencesProvider);
  }

  /**
   * Direct route for callers that hold all six dependencies; the result is null-checked exactly as
   * in get.
   */
  public static GpxImportManager providesGpxImportManager(
      RouteModule instance,
      ComposedScheduler scheduler,
      GpxImportServiceImpl gpxImportService,
      ImportNotification importNotification,
      ImportValidator importValidator,
      RouteDraftService routeDraftService,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesGpxImportManager(
            scheduler,
            gpxImportService,
            importNotification,
            importValidator,
            routeDraftService,
            sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
