package uk.co.norralio.media.worker.delete

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import retrofit2.HttpException
import timber.log.Timber
import uk.co.norralio.media.api.MediaApi

/**
 * Deletes the media named in its input from the user's media on the server.
 */
class MediaRemoveWorker(
    context: Context,
    parameters: WorkerParameters,
    private val api: MediaApi,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val id = inputData.getString(MEDIA_ID_KEY) ?: return Result.failure()
        return try {
            api.delete(id)
            Result.success()
        } catch (error: HttpException) {
            // the server refused: another attempt would be refused too
            Timber.e(error, "Cannot remove media $id")
            Result.failure()
        } catch (error: Exception) {
            Timber.e(error, "Cannot remove media $id, reason = $error")
            Result.retry()
        }
    }

    companion object {
        const val MEDIA_ID_KEY = "media_remove_id_key"
    }
}
