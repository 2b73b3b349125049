/*
 * Ties local activity storage to background WorkManager jobs. Each change goes through the data
 * manager first, and then a work request is queued under a unique name to carry it to the server.
 * Per-activity adds and deletes are named by id and replace any pending job of that name, while a
 * full sync keeps one already queued.
 */
package uk.co.norralio.cyrilor.activities

import androidx.work.ExistingWorkPolicy

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.work.AddRemoteActivityWorker
import uk.co.norralio.cyrilor.activities.work.DeleteRemoteActivityWorker
import uk.co.norralio.cyrilor.activities.work.SyncActivitiesWorker
import uk.co.norralio.cyrilor.work.WorkEnqueuer

class ActivitiesSyncImpl @Inject constructor(
    private val dataManager: ActivitiesDataManager,
    private val workEnqueuer: WorkEnqueuer,
) : ActivitiesSync {
    override val activities: Flow<List<UserActivity>> = dataManager.activities

    override fun synchronize() {
        val request = SyncActivitiesWorker.prepareRequest()
        // KEEP leaves any sync already queued or running under this name in place and drops this
        // request.
        workEnqueuer.enqueue(
            workName = "SyncActivitiesWorker",
            existingWorkPolicy = ExistingWorkPolicy.KEEP,
            workRequest = request,
        )
    }

    override suspend fun delete(activity: UserActivity): Boolean {
        val result = dataManager.deleteLocalActivity(activity)

        // An activity already on the server needs a remote delete. One stored only locally just
        // has its pending upload cancelled, keyed by its local id. With neither id, nothing is
        // queued.
        if (activity.serverId != null) {
            val request = DeleteRemoteActivityWorker.prepareRequest(requireNotNull(activity.serverId))
            workEnqueuer.enqueue(
                workName = DeleteRemoteActivityWorker.getTagForId(requireNotNull(activity.serverId)),
                existingWorkPolicy = ExistingWorkPolicy.REPLACE,
                workRequest = request,
            )
        } else if (activity.legacyId != null) {
            workEnqueuer.cancel(AddRemoteActivityWorker.getTagForId(requireNotNull(activity.legacyId)))
        }

        return result
    }

    override suspend fun save(activity: UserActivity) {
        dataManager.saveLocalActivity(activity)
            .also {
                // Uses the legacyId of the activity that comes back from the save, so
                // saveLocalActivity must assign one, or requireNotNull throws.
                syncActivity(requireNotNull(it.legacyId))
            }
    }

    override suspend fun syncActivity(id: Long) {
        val request = AddRemoteActivityWorker.prepareRequest(id)
        workEnqueuer.enqueue(
            workName = AddRemoteActivityWorker.getTagForId(id),
            existingWorkPolicy = ExistingWorkPolicy.REPLACE,
            workRequest = request,
        )
    }
}
