/*
 * Supplies ActivitiesMigrationServiceImpl objects to the injection graph. The two providers
 * captured at construction are each asked for a value on every get(), and newInstance passes those
 * values to the constructor, so each call produces a new service object.
 */
package uk.co.norralio.cyrilor.activities.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesDataManager;
import uk.co.norralio.cyrilor.work.WorkEnqueuer;

public final class ActivitiesMigrationServiceImpl_Factory implements Factory<ActivitiesMigrationServiceImpl> {
  /**
   * Provides an ActivitiesDataManager, which the service constructor receives as its first
   * argument.
   */
  private final Provider<ActivitiesDataManager> repositoryProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  public ActivitiesMigrationServiceImpl_Factory(
      Provider<ActivitiesDataManager> repositoryProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workEnqueuerProvider = workEnqueuerProvider;
  }

  @Override
  public ActivitiesMigrationServiceImpl get() {
    // Argument order must follow the constructor: data manager first, then work enqueuer.
    return newInstance(repositoryProvider.get(), workEnqueuerProvider.get());
  }

  public static ActivitiesMigrationServiceImpl_Factory create(
      Provider<ActivitiesDataManager> repositoryProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    return new ActivitiesMigrationServiceImpl_Factory(repositoryProvider, workEnqueuerProvider);
  }

  public static ActivitiesMigrationServiceImpl newInstance(ActivitiesDataManager repository,
      WorkEnqueuer workEnqueuer) {
    return new ActivitiesMigrationServiceImpl(repository, workEnqueuer);
  }
}
