/*
 * Supplies AddActivityUseCase objects to the injection graph, each built around an ActivitiesSync
 * drawn from the stored provider.
 */
package uk.co.norralio.domain.interactor.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesSync;

public final class AddActivityUseCase_Factory implements Factory<AddActivityUseCase> {
  private final Provider<ActivitiesSync> activitiesSyncProvider;

  public AddActivityUseCase_Factory(Provider<ActivitiesSync> activitiesSyncProvider) {
    this.activitiesSyncProvider = activitiesSyncProvider;
  }

  @Override
  public AddActivityUseCase get() {
    // A new use case is built on every call; whether the ActivitiesSync is shared depends on its
    // provider.
    return newInstance(activitiesSyncProvider.get());
  }

  public static AddActivityUseCase_Factory create(Provider<ActivitiesSync> activitiesSyncProvider) {
    return new AddActivityUseCase_Factory(activitiesSyncProvider);
  }

  public static AddActivityUseCase newInstance(ActivitiesSync activitiesSync) {
    return new AddActivityUseCase(activitiesSync);
  }
}
