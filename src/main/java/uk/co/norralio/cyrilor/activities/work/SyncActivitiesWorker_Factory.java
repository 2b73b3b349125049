/*
 * Builds SyncActivitiesWorker objects from the runtime Context and WorkerParameters plus three
 * injected collaborators: an ActivitiesSync, an ActivitiesDataManager and a WorkEnqueuer. The
 * assisted factory implementation calls get with the runtime pair, and get draws one value from
 * each provider before constructing the worker through newInstance.
 */
package uk.co.norralio.cyrilor.activities.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesDataManager;
import uk.co.norralio.cyrilor.activities.ActivitiesSync;
import uk.co.norralio.cyrilor.work.WorkEnqueuer;

public final class SyncActivitiesWorker_Factory {
  private final Provider<ActivitiesSync> activitiesSyncProvider;

  private final Provider<ActivitiesDataManager> dataManagerProvider;

  private final Provider<WorkEnqueuer> workEnqueuerProvider;

  public SyncActivitiesWorker_Factory(Provider<ActivitiesSync> activitiesSyncProvider,
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    this.activitiesSyncProvider = activitiesSyncProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.workEnqueuerProvider = workEnqueuerProvider;
  }

  public SyncActivitiesWorker get(Context appContext, WorkerParameters workerParams) {
    // Each provider is queried once per worker, in field order, and the results follow the
    // constructor's parameter order: sync, data manager, enqueuer.
    return newInstance(appContext, workerParams, activitiesSyncProvider.get(), dataManagerProvider.get(), workEnqueuerProvider.get());
  }

  public static SyncActivitiesWorker_Factory create(
      Provider<ActivitiesSync> activitiesSyncProvider,
      Provider<ActivitiesDataManager> dataManagerProvider,
      Provider<WorkEnqueuer> workEnqueuerProvider) {
    return new SyncActivitiesWorker_Factory(activitiesSyncProvider, dataManagerProvider, workEnqueuerProvider);
  }

  /**
   * Usable directly when all five arguments are at hand; the order here must stay in step with the
   * worker constructor.
   */
  public static SyncActivitiesWorker newInstance(Context appContext,
      WorkerParameters workerParams, ActivitiesSync activitiesSync,
      ActivitiesDataManager dataManager, WorkEnqueuer workEnqueuer) {
    return new SyncActivitiesWorker(appContext, workerParams, activitiesSync, dataManager, workEnqueuer);
  }
}
