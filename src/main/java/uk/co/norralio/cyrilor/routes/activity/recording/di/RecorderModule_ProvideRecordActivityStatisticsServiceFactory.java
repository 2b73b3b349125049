/*
 * Builds a RecordActivityStatisticsService from a DistanceService and a TimeService by calling
 * RecorderModule.provideRecordActivityStatisticsService. get() resolves both providers on each
 * call and routes them through the static method, which refuses a null result with a
 * NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.activity.recording.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityStatisticsService;
import uk.co.norralio.route.util.services.distance.DistanceService;

public final class RecorderModule_ProvideRecordActivityStatisticsServiceFactory implements Factory<RecordActivityStatisticsService> {
  private final RecorderModule module;

  private final Provider<DistanceService> distanceServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  public RecorderModule_ProvideRecordActivityStatisticsServiceFactory(RecorderModule module,
      Provider<DistanceService> distanceServiceProvider, Provider<TimeService> timeServiceProvider) {
    this.module = module;
    this.distanceServiceProvider = distanceServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public RecordActivityStatisticsService get() {
    // Distance is resolved before time, matching the module method's parameters. The two types
    // differ, so a swapped order would not compile.
    return provideRecordActivityStatisticsService(module, distanceServiceProvider.get(), timeServiceProvider.get());
  }

  public static RecorderModule_ProvideRecordActivityStatisticsServiceFactory create(
      RecorderModule module, Provider<DistanceService> distanceServiceProvider,
      Provider<TimeService> timeServiceProvider) {
    return new RecorderModule_ProvideRecordActivityStatisticsServiceFactory(module, distanceServiceProvider, timeServiceProvider);
  }

  public static RecordActivityStatisticsService provideRecordActivityStatisticsService(
      RecorderModule instance, DistanceService distanceService, TimeService timeService) {
    // The static form lets a caller that already holds both values skip the providers and still
    // get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordActivityStatisticsService(distanceService, timeService));
  }
}
