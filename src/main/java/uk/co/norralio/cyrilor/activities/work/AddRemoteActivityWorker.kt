/*
 * Uploads one locally stored activity, found by its legacy id, then updates the local copy with
 * the saved result. prepareRequest packs the id into input data for a network-constrained one-time
 * request tagged per id. doWork reads the id back, searches the data manager's first emission and
 * saves the match. Failures are retried, all wrapped by runIfMaxAttemptsNotReached.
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
import uk.co.norralio.cyrilor.util.getNetworkConstraints
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached

class AddRemoteActivityWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val params: WorkerParameters,
    private val dataManager: ActivitiesDataManager
) : CoroutineWorker(appContext, params) {

    companion object {
        private const val ID_KEY = "ID_KEY"
        private const val INVALID_ID = -1L

        fun prepareRequest(id: Long): OneTimeWorkRequest {
            val uniqueTag = getTagForId(id)
            val data = Data.Builder()
                .putLong(ID_KEY, id)
                .build()

            // With linear backoff, each retry waits 60 seconds longer than the last: 60, 120, 180
            // seconds.
            return OneTimeWorkRequestBuilder<AddRemoteActivityWorker>()
                .setConstraints(getNetworkConstraints())
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .addTag(uniqueTag)
                .build()
        }

        /**
         * For example, id 42 gives "AddRemoteActivityWorker42", so requests for different
         * activities carry distinct tags.
         */
        fun getTagForId(id: Long): String = "AddRemoteActivityWorker$id"
    }

    override suspend fun doWork(): Result = runIfMaxAttemptsNotReached {

        val id = params.inputData.getLong(ID_KEY, INVALID_ID)

        // Missing input fails at once rather than retrying, since every retry would read the same
        // data.
        if (id == INVALID_ID) {
            Timber.d("Worker started without id")
            return@runIfMaxAttemptsNotReached Result.failure()
        }

        val workResult = runCatching {
            val activities = dataManager.activities.first()
            val activity = activities.find { it.legacyId == id }
            // If no activity matches the id, the work still succeeds without saving anything.
            if (activity != null) {
                val remoteActivity = dataManager.saveRemoteActivity(activity)
                dataManager.updateLocal(remoteActivity, id)
            }
            Result.success()
        }

        // Any exception from reading, saving or updating leads to a retry.
        return@runIfMaxAttemptsNotReached workResult.getOrElse {
            Timber.d(it, "Local added activity sync failed, activity localId = $id")
            Result.retry()
        }
    }
}
