/*
 * Builds AddRemoteActivityWorker objects from two runtime values, the Context and
 * WorkerParameters, plus an ActivitiesDataManager taken from a stored provider. Because get takes
 * arguments, this class does not implement Factory; the assisted factory implementation calls it
 * instead.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesDataManager;

public final class AddRemoteActivityWorker_Factory {
  private final Provider<ActivitiesDataManager> dataManagerProvider;

  public AddRemoteActivityWorker_Factory(Provider<ActivitiesDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public AddRemoteActivityWorker get(Context appContext, WorkerParameters workerParams) {
    // The data manager is fetched anew from its provider on each worker creation.
    return newInstance(appContext, workerParams, dataManagerProvider.get());
  }

  public static AddRemoteActivityWorker_Factory create(
      Provider<ActivitiesDataManager> dataManagerProvider) {
    return new AddRemoteActivityWorker_Factory(dataManagerProvider);
  }

  public static AddRemoteActivityWorker newInstance(Context appContext,
      WorkerParameters workerParams, ActivitiesDataManager dataManager) {
    return new AddRemoteActivityWorker(appContext, workerParams, dataManager);
  }
}
