/*
 * Implements the assisted factory by passing each create call's Context and WorkerParameters to
 * MigrateActivitiesWorker_Factory, which adds the injected collaborators.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MigrateActivitiesWorker_AssistedFactory_Impl implements MigrateActivitiesWorker_AssistedFactory {
  private final MigrateActivitiesWorker_Factory delegateFactory;

  MigrateActivitiesWorker_AssistedFactory_Impl(
      MigrateActivitiesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrateActivitiesWorker create(Context context, WorkerParameters parameters) {
    // Holds no state of its own; each call yields a new worker built by the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MigrateActivitiesWorker_AssistedFactory> create(
      MigrateActivitiesWorker_Factory delegateFactory) {
    // The returned Provider wraps this one implementation object and returns it on every get.
    return InstanceFactory.create(new MigrateActivitiesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
