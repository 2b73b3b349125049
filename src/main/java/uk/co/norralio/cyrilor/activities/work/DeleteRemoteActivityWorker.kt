/*
 * Runs in the background to delete one activity on the server, identified by a server id carried
 * in the work request's input data. prepareRequest packs that id, requires network, sets linear
 * backoff and tags the request through getTagForId, so callers can find a pending delete for that
 * id. doWork reads the id back and calls dataManager.deleteRemote inside
 * runIfMaxAttemptsNotReached. A missing id fails for good, a NotFound from the API counts as done,
 * and any other error asks WorkManager to retry.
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
import timber.log.Timber
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.retrofit.api.ApiException
import uk.co.norralio.cyrilor.util.getNetworkConstraints
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached

class DeleteRemoteActivityWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val params: WorkerParameters,
    private val dataManager: ActivitiesDataManager
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runIfMaxAttemptsNotReached {
        try {
            // Without an id the request can never succeed, so it fails at once instead of
            // retrying.
            val serverId = params.inputData.getString(ID_KEY) ?: run {
                return@runIfMaxAttemptsNotReached Result.failure()
            }

            dataManager.deleteRemote(serverId)
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e, "Delete remote activity work failure")

            when (e) {
                // Nothing left to delete on the server
                is ApiException.NotFound -> {
                    // The activity is already gone, so the job reports success and stops retrying.
                    Result.success()
                }
                else -> Result.retry()
            }
        }
    }

    companion object {
        private const val ID_KEY = "ID_KEY"

        fun prepareRequest(serverId: String): OneTimeWorkRequest {
            val tag = getTagForId(serverId)

            val inputData = Data.Builder()
                .putString(ID_KEY, serverId)
                .build()

            // Linear backoff adds 60 seconds per attempt, so retries wait about 60 s, then 120 s,
            // then 180 s.
            return OneTimeWorkRequestBuilder<DeleteRemoteActivityWorker>()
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

        /**
         * The tag is the class name with the raw id appended, so id "42" gives
         * "DeleteRemoteActivityWorker42".
         */
        fun getTagForId(id: String): String = "DeleteRemoteActivityWorker$id"
    }
}
