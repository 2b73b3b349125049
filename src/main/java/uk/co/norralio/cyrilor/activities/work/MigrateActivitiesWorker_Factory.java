/*
 * Builds MigrateActivitiesWorker objects from the runtime Context and WorkerParameters plus two
 * injected collaborators, an ActivitiesDataManager and an ActivitiesSync. The assisted factory
 * implementation calls get, which draws one value from each stored provider and hands all four
 * arguments to newInstance.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesDataManager;
import uk.co.norralio.cyrilor.activities.ActivitiesSync;

public final class MigrateActivitiesWorker_Factory {
  private final Provider<ActivitiesDataManager> dataManagerProvider;

  private final Provider<ActivitiesSync> activitiesSyncProvider;

  public MigrateActivitiesWorker_Factory(Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<ActivitiesSync> activitiesSyncProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.activitiesSyncProvider = activitiesSyncProvider;
  }

  public MigrateActivitiesWorker get(Context appContext, WorkerParameters workerParams) {
    // Arguments follow the worker constructor order: context, parameters, data manager, then sync.
    return newInstance(appContext, workerParams, dataManagerProvider.get(), activitiesSyncProvider.get());
  }

  public static MigrateActivitiesWorker_Factory create(
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<ActivitiesSync> activitiesSyncProvider) {
    return new MigrateActivitiesWorker_Factory(dataManagerProvider, activitiesSyncProvider);
  }

  public static MigrateActivitiesWorker newInstance(Context appContext,
      WorkerParameters workerParams, ActivitiesDataManager dataManager,
      ActivitiesSync activitiesSync) {
    // Static route for callers that already hold both collaborators and need no providers.
    return new MigrateActivitiesWorker(appContext, workerParams, dataManager, activitiesSync);
  }
}
