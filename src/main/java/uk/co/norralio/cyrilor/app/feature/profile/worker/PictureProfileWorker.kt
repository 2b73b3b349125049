/*
 * Runs as a background job that parses media results passed in as JSON strings and sets the first
 * one as the user's profile picture through the profile API. Missing input fails the job, while
 * any thrown error is logged and the job is retried.
 */
package uk.co.norralio.cyrilor.app.feature.profile.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.media.model.MediaResult
import uk.co.norralio.cyrilor.app.core.util.work.runWork
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi
import uk.co.norralio.cyrilor.app.feature.profile.api.model.EditProfilePictureRequest
import uk.co.norralio.preferences.Parser

class PictureProfileWorker(
  context: Context,
  parameters: WorkerParameters,
  private val parser: Parser,
  private val api: UserProfileApi,
) : CoroutineWorker(context, parameters) {
  override suspend fun doWork(): Result = runWork {
    try {
      // An absent or empty input array ends the job as a failure, not a retry.
      val imageResult = loadMediaResults().firstOrNull()
        ?: return@runWork Result.Failure()

      api.editProfilePicture(EditProfilePictureRequest(mediaId = imageResult.mediaId))

      Result.success()
    } catch (error: Throwable) {
      Timber.e(
        error,
        "Error while uploading picture profile, reason = $error",
      )

      Result.Retry()
    }
  }

  /**
   * A string that fails to parse throws inside doWork, which leads to a retry.
   */
  private fun loadMediaResults(): List<MediaResult> =
    inputData.getStringArray("media_worker_output_key")
      ?.toList()
      ?.map { rawJson ->
        parser.fromJson(rawJson, MediaResult::class.java)
      } ?: emptyList()
}
