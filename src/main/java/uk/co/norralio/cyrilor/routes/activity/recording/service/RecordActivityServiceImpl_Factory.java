/*
 * Creates a RecordActivityServiceImpl by calling its constructor directly instead of going through
 * a module method. It holds seven providers of the same collaborator types that RecorderModule's
 * record-service factory uses. get() resolves each of them on every call and hands them to
 * newInstance, which simply invokes the constructor. Because the result comes from `new`, it can
 * never be null, so no null check is applied here, unlike the module-based factories.
 */
package uk.co.norralio.cyrilor.routes.activity.recording.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivitySaver;
import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.cyrilor.wear.WearServiceBridge;

public final class RecordActivityServiceImpl_Factory implements Factory<RecordActivityServiceImpl> {
  private final Provider<FlowLocationProvider> locationProvider;

  private final Provider<DraftService<Activity>> draftServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RecordActivityStatisticsService> activityStatisticsServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<WearServiceBridge> wearBridgeProvider;

  private final Provider<ActivitySaver> activitySaverProvider;

  /**
   * Only references are stored; no collaborator is touched until get() is called.
   */
  public RecordActivityServiceImpl_Factory(
      Provider<FlowLocationProvider> locationProvider,
      Provider<DraftService<Activity>> draftServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RecordActivityStatisticsService> activityStatisticsServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<WearServiceBridge> wearBridgeProvider,
      Provider<ActivitySaver> activitySaverProvider) {
    this.locationProvider = locationProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activityStatisticsServiceProvider = activityStatisticsServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.wearBridgeProvider = wearBridgeProvider;
    this.activitySaverProvider = activitySaverProvider;
  }

  @Override
  public RecordActivityServiceImpl get() {
    // Providers are resolved left to right on each call. If one throws, construction stops before
    // the later providers are asked.
    return newInstance(locationProvider.get(), draftServiceProvider.get(), dispatcherProvider.get(), activityStatisticsServiceProvider.get(), timeServiceProvider.get(), wearBridgeProvider.get(), activitySaverProvider.get());
  }

  public static RecordActivityServiceImpl_Factory create(
      Provider<FlowLocationProvider> locationProvider,
      Provider<DraftService<Activity>> draftServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RecordActivityStatisticsService> activityStatisticsServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<WearServiceBridge> wearBridgeProvider,
      Provider<ActivitySaver> activitySaverProvider) {
    return new RecordActivityServiceImpl_Factory(locationProvider, draftServiceProvider, dispatcherProvider, activityStatisticsServiceProvider, timeServiceProvider, wearBridgeProvider, activitySaverProvider);
  }

  /**
   * Lets a caller that already holds all seven values build the service without providers. The
   * arguments go straight to the constructor in the same order.
   */
  public static RecordActivityServiceImpl newInstance(FlowLocationProvider locationProvider,
      DraftService<Activity> draftService, CoroutineDispatcher dispatcher,
      RecordActivityStatisticsService activityStatisticsService, TimeService timeService,
      WearServiceBridge wearBridge, ActivitySaver activitySaver) {
    // Mirrors the constructor's parameter order exactly. The seven types are all distinct, so any
    // reordering here fails to compile.
    return new RecordActivityServiceImpl(locationProvider, draftService, dispatcher, activityStatisticsService, timeService, wearBridge, activitySaver);
  }
}
