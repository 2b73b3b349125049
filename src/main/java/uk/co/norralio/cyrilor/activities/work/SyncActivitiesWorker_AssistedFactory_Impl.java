/*
 * Implements the assisted factory by forwarding each create call to SyncActivitiesWorker_Factory,
 * which adds three injected collaborators to the caller's Context and WorkerParameters.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncActivitiesWorker_AssistedFactory_Impl implements SyncActivitiesWorker_AssistedFactory {
  private final SyncActivitiesWorker_Factory delegateFactory;

  SyncActivitiesWorker_AssistedFactory_Impl(SyncActivitiesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncActivitiesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncActivitiesWorker_AssistedFactory> create(
      SyncActivitiesWorker_Factory delegateFactory) {
    // The returned Provider wraps this one implementation object and returns it on every get.
    return InstanceFactory.create(new SyncActivitiesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
