/*
 * Produces a RecordActivityService by passing seven collaborators to
 * RecorderModule.provideActivityRecordService: a location flow, an Activity draft service, a
 * coroutine dispatcher, a statistics service, a time service, a wear bridge and an activity saver.
 * get() resolves every provider on each call and sends the values through the static method. That
 * method can also be used directly with ready-made values, and it rejects a null result.
 */
package uk.co.norralio.cyrilor.routes.activity.recording.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityService;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityStatisticsService;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivitySaver;
import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.cyrilor.wear.WearServiceBridge;

public final class RecorderModule_ProvideActivityRecordServiceFactory implements Factory<RecordActivityService> {
  private final RecorderModule module;

  private final Provider<FlowLocationProvider> locationProvider;

  /**
   * DraftService is parameterised on Activity, so only a provider of Activity drafts fits this
   * field.
   */
  private final Provider<DraftService<Activity>> draftServiceProvider;

  /**
   * The dispatcher is passed to the service as it is; which threads it runs on is decided by
   * whoever binds this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RecordActivityStatisticsService> statisticsServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<WearServiceBridge> wearBridgeProvider;

  private final Provider<ActivitySaver> activitySaverProvider;

  /**
   * The providers are stored without being called. Each of the seven has a distinct type, so
   * passing them in the wrong order fails to compile instead of silently swapping collaborators.
   */
  public RecorderModule_ProvideActivityRecordServiceFactory(RecorderModule module,
      Provider<FlowLocationProvider> locationProvider,
      Provider<DraftService<Activity>> draftServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RecordActivityStatisticsService> statisticsServiceProvider,
      Provider<TimeService> timeServiceProvider, Provider<WearServiceBridge> wearBridgeProvider,
      Provider<ActivitySaver> activitySaverProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.wearBridgeProvider = wearBridgeProvider;
    this.activitySaverProvider = activitySaverProvider;
  }

  @Override
  public RecordActivityService get() {
    // Every call queries all seven providers from left to right. If a provider builds a new object
    // each time, two get() calls return services that do not share that collaborator.
    return provideActivityRecordService(module, locationProvider.get(), draftServiceProvider.get(), dispatcherProvider.get(), statisticsServiceProvider.get(), timeServiceProvider.get(), wearBridgeProvider.get(), activitySaverProvider.get());
  }

  public static RecorderModule_ProvideActivityRecordServiceFactory create(RecorderModule module,
      Provider<FlowLocationProvider> locationProvider,
      Provider<DraftService<Activity>> draftServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RecordActivityStatisticsService> statisticsServiceProvider,
      Provider<TimeService> timeServiceProvider, Provider<WearServiceBridge> wearBridgeProvider,
      Provider<ActivitySaver> activitySaverProvider) {
    return new RecorderModule_ProvideActivityRecordServiceFactory(module, locationProvider, draftServiceProvider, dispatcherProvider, statisticsServiceProvider, timeServiceProvider, wearBridgeProvider, activitySaverProvider);
  }

  public static RecordActivityService provideActivityRecordService(RecorderModule instance,
      FlowLocationProvider locationProvider, DraftService<Activity> draftService,
      CoroutineDispatcher dispatcher, RecordActivityStatisticsService statisticsService,
      TimeService timeService, WearServiceBridge wearBridge, ActivitySaver activitySaver) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRecordService(locationProvider, draftService, dispatcher, statisticsService, timeService, wearBridge, activitySaver));
  }
}
