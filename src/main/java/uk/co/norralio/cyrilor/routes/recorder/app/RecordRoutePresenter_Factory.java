/*
 * Builds a RecordRoutePresenter from eleven collaborators: GPX, location, recording, record and
 * power-save services, schedulers, shared preferences, a time formatter, runtime permissions and
 * the camera mode repository. The factory keeps one Provider per collaborator and only resolves
 * them when get() is called, so nothing is looked up at construction time. The static create and
 * newInstance methods give the same two steps, wrapping providers or building directly from ready
 * values, without needing an instance first.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.content.SharedPreferences;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class RecordRoutePresenter_Factory implements Factory<RecordRoutePresenter> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is fetched on every get()
   * call and whether it is shared or new depends on that provider.
   */
  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<RecordingManager> recordingManagerProvider;

  private final Provider<RecordService> recorderServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<RxPermission> rxPermissionProvider;

  private final Provider<PowerSaveService> powerSaveServiceProvider;

  private final Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  /**
   * Only stores the providers; no provider is called here, so building the factory cannot fail
   * because a dependency is not ready yet.
   */
  public RecordRoutePresenter_Factory(
      Provider<GpxService> gpxServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<RecordService> recorderServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<PowerSaveService> powerSaveServiceProvider,
      Provider<CameraModeRepository> cameraModeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.gpxServiceProvider = gpxServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.recorderServiceProvider = recorderServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.powerSaveServiceProvider = powerSaveServiceProvider;
    this.cameraModeRepositoryProvider = cameraModeRepositoryProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public RecordRoutePresenter get() {
    // Calls each provider once, in constructor parameter order, then delegates to newInstance; two
    // get() calls yield two presenters, each holding whatever instances its providers returned.
    return newInstance(
        gpxServiceProvider.get(),
        locationServiceProvider.get(),
        recordingManagerProvider.get(),
        recorderServiceProvider.get(),
        schedulerProvider.get(),
        sharedPreferencesProvider.get(),
        timeFormatterProvider.get(),
        rxPermissionProvider.get(),
        powerSaveServiceProvider.get(),
        cameraModeRepositoryProvider.get(),
        composedSchedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers.
   */
  public static RecordRoutePresenter_Factory create(
      Provider<GpxService> gpxServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RecordingManager> recordingManagerProvider,
      Provider<RecordService> recorderServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<PowerSaveService> powerSaveServiceProvider,
      Provider<CameraModeRepository> cameraModeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    return new RecordRoutePresenter_Factory(
        gpxServiceProvider,
        locationServiceProvider,
        recordingManagerProvider,
        recorderServiceProvider,
        schedulerProvider,
        sharedPreferencesProvider,
        timeFormatterProvider,
        rxPermissionProvider,
        powerSaveServiceProvider,
        cameraModeRepositoryProvider,
        composedSchedulerProvider);
  }

  /**
   * Builds the presenter straight from resolved values, skipping the providers entirely.
   */
  public static RecordRoutePresenter newInstance(
      GpxService gpxService,
      LocationService locationService,
      RecordingManager recordingManager,
      RecordService recordService,
      SchedulerProvider schedulerProvider,
      SharedPreferences preferences,
      TimeFormatter timeFormatter,
      RxPermission rxPermission,
      PowerSaveService powerSaveService,
      CameraModeRepository cameraModeRepository,
      ComposedScheduler composedScheduler) {
    // Arguments are passed by position, so their order must match the RecordRoutePresenter
    // constructor exactly; two adjacent parameters of the same type would be swapped silently.
    return new RecordRoutePresenter(
        gpxService,
        locationService,
        recordingManager,
        recordService,
        schedulerProvider,
        preferences,
        timeFormatter,
        rxPermission,
        powerSaveService,
        cameraModeRepository,
        composedScheduler);
  }
}
