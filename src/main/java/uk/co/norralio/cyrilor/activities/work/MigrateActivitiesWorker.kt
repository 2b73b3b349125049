/*
 * Runs in the background to send the server the local activities it does not have yet. doWork
 * takes one snapshot of the local activities and fetches the remote list. It then calls
 * activitiesSync.syncActivity with the legacyId of each local activity whose legacyId matches no
 * remote one. Any exception, including a null remote list, leads to a retry. prepareRequest builds
 * a network-constrained request with linear 60-second backoff under one fixed tag.
 */
package uk.co.norralio.cyrilor.activities.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import timber.log.Timber
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.util.getNetworkConstraints
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached

class MigrateActivitiesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val dataManager: ActivitiesDataManager,
    private val activitiesSync: ActivitiesSync
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runIfMaxAttemptsNotReached {
        try {
            Timber.d("Activities migration work started")

            // first() takes only the current value of the flow and stops collecting, so the job
            // works on a fixed snapshot.
            val localActivities = dataManager.activities.first()
            // A null remote list throws here, and the catch below turns that into a retry.
            val remoteActivities = requireNotNull(dataManager.getRemoteActivities())

            // Sync local activities whose legacy id is not yet known remotely
            localActivities
                .filter { localActivity -> remoteActivities.none { it.legacyId == localActivity.legacyId } }
                .onEach { activity ->
                    activity.legacyId?.let {
                        activitiesSync.syncActivity(it)
                    }
                }.also { Timber.d("Local activities: $it") }

            // Success is reached only after every syncActivity call has returned; an exception
            // from any one of them ends the pass with a retry.
            Result.success()
        } catch (e: Throwable) {
            Result.retry()
        }
    }

    companion object {
        /**
         * The tag is fixed and shared by every request from prepareRequest.
         */
        const val tag = "ActivitiesMigrationWorker"

        fun prepareRequest(): OneTimeWorkRequest {
            // The worker finds what to sync on its own, so it takes no input.
            val inputData = Data.EMPTY

            return OneTimeWorkRequestBuilder<MigrateActivitiesWorker>()
                .setConstraints(getNetworkConstraints())
                .setInputData(inputData)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    60,
                    TimeUnit.SECONDS
                )
                .addTag(tag)
                .build()
        }
    }
}
