/*
 * Builds GpxImportManager instances from six providers, one for each constructor argument and in
 * the constructor's order. get resolves every provider again and constructs a new manager on each
 * call, keeping no instance itself. newInstance skips the providers and takes ready values, and
 * create is a static way to build the factory. The import service slot is typed to the concrete
 * GpxImportServiceImpl, matching the constructor.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GpxImportManager_Factory implements Factory<GpxImportManager> {
  /**
   * Providers are only stored here and are not called until get, so building the factory
   * constructs nothing.
   */
  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<GpxImportServiceImpl> gpxImportServiceProvider;

  private final Provider<ImportNotification> importNotificationProvider;

  private final Provider<ImportValidator> importValidatorProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GpxImportManager_Factory(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<GpxImportServiceImpl> gpxImportServiceProvider,
      Provider<ImportNotification> importNotificationProvider,
      Provider<ImportValidator> importValidatorProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.schedulerProvider = schedulerProvider;
    this.gpxImportServiceProvider = gpxImportServiceProvider;
    this.importNotificationProvider = importNotificationProvider;
    this.importValidatorProvider = importValidatorProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GpxImportManager get() {
    // Each provider is called once per get; a null result makes the manager's constructor throw a
    // NullPointerException through checkNotNull.
    return newInstance(
        schedulerProvider.get(),
        gpxImportServiceProvider.get(),
        importNotificationProvider.get(),
        importValidatorProvider.get(),
        routeDraftServiceProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; offered as a static entry point.
   */
  public static GpxImportManager_Factory create(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<GpxImportServiceImpl> gpxImportServiceProvider,
      Provider<ImportNotification> importNotificationProvider,
      Provider<ImportValidator> importValidatorProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GpxImportManager_Factory(
        schedulerProvider,
        gpxImportServiceProvider,
        importNotificationProvider,
        importValidatorProvider,
        routeDraftServiceProvider,
        sharedPreferencesProvider);
  }

  public static GpxImportManager newInstance(
      ComposedScheduler scheduleProvider,
      GpxImportServiceImpl gpxImportService,
      ImportNotification importNotification,
      ImportValidator importValidator,
      RouteDraftService routeDraftService,
      SharedPreferences sharedPreferences) {
    // Both get and direct callers go through this single construction point.
    return new GpxImportManager(
        scheduleProvider,
        gpxImportService,
        importNotification,
        importValidator,
        routeDraftService,
        sharedPreferences);
  }
}
