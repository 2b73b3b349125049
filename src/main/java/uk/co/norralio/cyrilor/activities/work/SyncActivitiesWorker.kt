/*
 * Reconciles the activity list with the server in the background: it fetches remote activities,
 * drops those with a queued remote delete, sends local-only ones to the sync, then stores the
 * merged list locally. The work runs inside runIfMaxAttemptsNotReached. Any thrown error requests
 * a retry with linear backoff.
 */
package uk.co.norralio.cyrilor.activities.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.util.networkConstraints
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached
import uk.co.norralio.cyrilor.work.WorkEnqueuer
import java.util.concurrent.TimeUnit

class SyncActivitiesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val activitiesSync: ActivitiesSync,
    private val dataManager: ActivitiesDataManager,
    private val workEnqueuer: WorkEnqueuer
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork() = runIfMaxAttemptsNotReached {
        try {
            // A null remote result ends the run as success without touching local data.
            val remote = dataManager.getRemoteActivities()
                ?: return@runIfMaxAttemptsNotReached Result.success()

            // Prevents an activity already queued for server deletion from being written back
            // locally.
            val filteredRemote = remote.filterNot { hasDeleteWorkEnqueuedForId(it.serverId) }

            val local = dataManager.activities.first()

            // Local activities that have no server id and no remote counterpart yet
            val localToUpload = local.filter {
                // Matches against the unfiltered remote list, so a legacy item whose remote copy
                // awaits deletion is not re-uploaded.
                it.serverId == null && (it.legacyId == null || remote.none { item -> item.legacyId == it.legacyId })
            }

            for (item in localToUpload) {
                // Items without a legacy id are still stored but never sent to the sync.
                val legacyId = item.legacyId ?: continue
                activitiesSync.syncActivity(legacyId)
            }

            // Uploaded items are stored as they were locally, still lacking a server id.
            dataManager.putLocal(filteredRemote + localToUpload)

            Result.success()
        } catch (t: Throwable) {
            Result.retry()
        }
    }

    private fun hasDeleteWorkEnqueuedForId(id: String?): Boolean {
        // A null id cannot match a delete tag, so the item is kept.
        if (id == null) return false
        return workEnqueuer.hasEnqueued(DeleteRemoteActivityWorker.getTagForId(id))
    }

    companion object {
        const val tag = "SyncActivitiesWorker"

        fun prepareRequest() = OneTimeWorkRequestBuilder<SyncActivitiesWorker>()
            .setConstraints(networkConstraints)
            .setInputData(Data.EMPTY)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
            .addTag(tag)
            .build()
    }
}
