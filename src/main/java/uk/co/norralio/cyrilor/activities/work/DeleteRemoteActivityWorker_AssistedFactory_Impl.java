/*
 * Implements the assisted factory by passing each create call's Context and WorkerParameters to
 * DeleteRemoteActivityWorker_Factory, which supplies the injected data manager.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteRemoteActivityWorker_AssistedFactory_Impl implements DeleteRemoteActivityWorker_AssistedFactory {
  private final DeleteRemoteActivityWorker_Factory delegateFactory;

  DeleteRemoteActivityWorker_AssistedFactory_Impl(
      DeleteRemoteActivityWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteRemoteActivityWorker create(Context context, WorkerParameters parameters) {
    // No state is kept here; each call yields a new worker built by the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DeleteRemoteActivityWorker_AssistedFactory> create(
      DeleteRemoteActivityWorker_Factory delegateFactory) {
    // The returned Provider wraps this one implementation object and returns it on every get.
    return InstanceFactory.create(new DeleteRemoteActivityWorker_AssistedFactory_Impl(delegateFactory));
  }
}
