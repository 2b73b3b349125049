/*
 * Supplies DeleteActivityUseCase objects to the injection graph, each built around an
 * ActivitiesSync drawn from the stored provider.
 */
package uk.co.norralio.domain.interactor.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesSync;

public final class DeleteActivityUseCase_Factory implements Factory<DeleteActivityUseCase> {
  private final Provider<ActivitiesSync> activitiesSyncProvider;

  public DeleteActivityUseCase_Factory(Provider<ActivitiesSync> activitiesSyncProvider) {
    this.activitiesSyncProvider = activitiesSyncProvider;
  }

  @Override
  public DeleteActivityUseCase get() {
    // Every call constructs a new use case; whether the ActivitiesSync is shared is decided by its
    // provider.
    return newInstance(activitiesSyncProvider.get());
  }

  public static DeleteActivityUseCase_Factory create(
      Provider<ActivitiesSync> activitiesSyncProvider) {
    return new DeleteActivityUseCase_Factory(activitiesSyncProvider);
  }

  public static DeleteActivityUseCase newInstance(ActivitiesSync activitiesSync) {
    return new DeleteActivityUseCase(activitiesSync);
  }
}
