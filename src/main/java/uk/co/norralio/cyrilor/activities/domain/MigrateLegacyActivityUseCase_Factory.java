/*
 * Builds MigrateLegacyActivityUseCase objects for Dagger's object graph from three providers: an
 * activity uploader, the activities data manager and an activity name provider. create wraps the
 * providers once. Each get() then pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so every get() yields
 * a new use case.
 */
package uk.co.norralio.cyrilor.activities.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager;
import uk.co.norralio.cyrilor.myactivities.util.ActivityNameProvider;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

public final class MigrateLegacyActivityUseCase_Factory implements Factory<MigrateLegacyActivityUseCase> {
  /**
   * Providers are held instead of values, so each dependency is resolved at get() time rather than
   * when the factory is built.
   */
  private final Provider<TrailUploader<Activity>> uploaderProvider;

  private final Provider<ActivitiesDataManager> dataManagerProvider;

  private final Provider<ActivityNameProvider> activityNameProvider;

  public MigrateLegacyActivityUseCase_Factory(Provider<TrailUploader<Activity>> uploaderProvider,
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<ActivityNameProvider> activityNameProvider) {
    this.uploaderProvider = uploaderProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.activityNameProvider = activityNameProvider;
  }

  @Override
  public MigrateLegacyActivityUseCase get() {
    // Java evaluates arguments left to right, so the uploader is obtained before the data manager
    // and the name provider.
    return newInstance(uploaderProvider.get(), dataManagerProvider.get(), activityNameProvider.get());
  }

  public static MigrateLegacyActivityUseCase_Factory create(
      Provider<TrailUploader<Activity>> uploaderProvider,
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<ActivityNameProvider> activityNameProvider) {
    return new MigrateLegacyActivityUseCase_Factory(uploaderProvider, dataManagerProvider, activityNameProvider);
  }

  public static MigrateLegacyActivityUseCase newInstance(TrailUploader<Activity> uploader,
      ActivitiesDataManager manager, ActivityNameProvider activityNameProvider) {
    return new MigrateLegacyActivityUseCase(uploader, manager, activityNameProvider);
  }
}
