/*
 * Builds a one-time work request for one picture, passes it with the media to the uploader's media
 * uploader to enqueue, and returns that request's state flow from the uploader's work enqueuer.
 * The request is built first because the same object is both enqueued and used for the status
 * lookup. execute delegates here, so each call enqueues new work.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import android.net.Uri
import androidx.work.ArrayCreatingInputMerger
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.media.model.Media
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker
import uk.co.norralio.cyrilor.app.feature.profile.worker.ProfilePictureUploader
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import java.util.concurrent.TimeUnit

class UploadProfilePictureUseCase(private val uploader: ProfilePictureUploader) :
    ParametrizedUseCase<Flow<*>, UploadProfilePictureUseCase.Params> {
    data class Params(val media: Uri)

    /**
     * The Uri becomes a Media through its string form. Linear backoff from 60 seconds makes
     * retries wait 60, 120, 180 seconds and so on.
     */
    fun uploadProfilePicture(params: Params): Flow<WorkInfo.State> {
        val media = Media(params.media.toString())
        val workRequest = OneTimeWorkRequestBuilder<PictureProfileWorker>()
            .setConstraints(defaultWorkConstraints())
            .setInputMerger(ArrayCreatingInputMerger::class.java)
            .addTag("picture_profile_worker_tag")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            .build()

        uploader.mediaUploader
            .forMedia(listOf(media))
            .withRequest(workRequest)
            .enqueue()

        // Status of the enqueued request, looked up through its first tag
        return uploader.workEnqueuer.getStatusFlow(workRequest)
    }

    override suspend fun execute(params: Params): Flow<*> = uploadProfilePicture(params)
}
