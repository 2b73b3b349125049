/*
 * Supplies ActivitiesSyncImpl objects to the injection graph from a data-manager provider and a
 * work-enqueuer provider held since construction. Each get() pulls one value from each provider
 * and hands them to newInstance, which runs the constructor, so no instance is cached here.
 */
package uk.co.norralio.cyrilor.activities;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.work.WorkEnqueuer;

public final class ActivitiesSyncImpl_Factory implements Factory<ActivitiesSyncImpl> {
  private final Provider<ActivitiesDataManager> dataManagerProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  public ActivitiesSyncImpl_Factory(Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.workEnqueuerProvider = workEnqueuerProvider;
  }

  @Override
  public ActivitiesSyncImpl get() {
    // Both providers are queried on every call, so whether the data manager and enqueuer are
    // shared between instances is up to those providers.
    return newInstance(dataManagerProvider.get(), workEnqueuerProvider.get());
  }

  public static ActivitiesSyncImpl_Factory create(
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    return new ActivitiesSyncImpl_Factory(dataManagerProvider, workEnqueuerProvider);
  }

  public static ActivitiesSyncImpl newInstance(ActivitiesDataManager dataManager,
      WorkEnqueuer workEnqueuer) {
    return new ActivitiesSyncImpl(dataManager, workEnqueuer);
  }
}
