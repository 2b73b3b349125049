package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.FollowedRouteDownloadUseCase

/**
 * This scheduler manages the synchronization process between activities and routes.
 *
 * The `SyncActivitiesWithRoutesScheduler` ensures that the sync between activities and routes
 * is performed only when both route sync and activity sync are not currently in progress.
 *
 * When neither sync operation is in progress, the following actions are taken:
 * 1. The followed routes are downloaded using `FollowedRouteDownloadUseCase`.
 * 2. The activities are synchronized with the routes using `SyncActivitiesWithRoutesUseCase`.
 *
 * @param isRouteSyncInProgressUseCase Use case to check if route sync is currently in progress.
 * @param isActivitiesSyncInProgressUseCase Use case to check if activities sync is currently in progress.
 * @param followedRouteDownloadUseCase Use case to download followed routes.
 * @param syncActivitiesWithRoutesUseCase Use case to synchronize activities with routes.
 * @param dispatcher Dispatcher for coroutine execution.
 */
class SyncActivitiesWithRoutesScheduler(
    private val isRouteSyncInProgressUseCase: IsRouteSyncInProgressUseCase,
    private val isActivitiesSyncInProgressUseCase: IsActivitiesSyncInProgressUseCase,
    private val followedRouteDownloadUseCase: FollowedRouteDownloadUseCase,
    private val syncActivitiesWithRoutesUseCase: SyncActivitiesWithRoutesUseCase,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineScope {

    /**
     * MainScope has a SupervisorJob, so a failed sync job leaves this scope usable and
     * scheduleSync can launch again.
     */
    override val coroutineContext = MainScope().coroutineContext

    private var job: Job? = null

    /**
     * Schedules the synchronization process between activities and routes.
     *
     * This function combines the activity sync and route sync progress flows into a flag that is
     * true when neither sync is in progress. Whenever that flag becomes true, it:
     * 1. Downloads the followed routes.
     * 2. Syncs the activities with the routes.
     *
     * Note: This function won't do anything if an existing job is still active.
     */
    fun scheduleSync() {
        // Stops a second collector while one is running; once the job completes or fails, the next
        // call starts a new one.
        if (job?.isActive == true) {
            return
        }

        job = launch(dispatcher) {
            // Emits only after both flows have emitted. Only a change to idle triggers work, and
            // collectLatest cancels a running download or sync when either sync restarts.
            combine(
                isActivitiesSyncInProgressUseCase(),
                isRouteSyncInProgressUseCase()
            ) { isActivitySyncing, isRouteSyncing ->
                !isActivitySyncing && !isRouteSyncing
            }.distinctUntilChanged().collectLatest { trueWhenBothFalse ->
                if (trueWhenBothFalse) {
                    // Runs first because the sync step reads route metadata from the repository.
                    followedRouteDownloadUseCase.execute()
                    syncActivitiesWithRoutesUseCase.execute()
                }
            }
        }
    }
}
