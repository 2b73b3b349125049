/*
 * Implements the assisted factory by forwarding each create call to
 * AddRemoteActivityWorker_Factory, which adds the injected data manager to the caller's Context
 * and WorkerParameters.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddRemoteActivityWorker_AssistedFactory_Impl implements AddRemoteActivityWorker_AssistedFactory {
  private final AddRemoteActivityWorker_Factory delegateFactory;

  AddRemoteActivityWorker_AssistedFactory_Impl(AddRemoteActivityWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddRemoteActivityWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AddRemoteActivityWorker_AssistedFactory> create(AddRemoteActivityWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation object, so the returned Provider hands back
    // the same factory on every get.
    return InstanceFactory.create(new AddRemoteActivityWorker_AssistedFactory_Impl(delegateFactory));
  }
}
