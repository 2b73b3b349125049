package uk.co.norralio.media.worker

import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.media.model.Media
import uk.co.norralio.preferences.Parser
import uk.co.norralio.trail.core.worker.util.WorkerHelper

/**
 * Starts the upload of local media; the work that is chained after it reads the uploaded media's
 * server ids from its input (see [MediaUploadWorker.OUTPUT_KEY]).
 */
class MediaUploader(private val workManager: WorkManager, private val parser: Parser) {

    /** The upload of [media], not yet enqueued. */
    fun upload(media: List<Media>): WorkContinuation = workManager.beginWith(uploadRequest(media))

    fun forMedia(media: List<Media>): Upload = Upload(media)

    /** An upload of some media, to be followed by a request of the caller. */
    inner class Upload(private val media: List<Media>) {
        fun withRequest(request: OneTimeWorkRequest): WorkContinuation = upload(media).then(request)
    }

    private fun uploadRequest(media: List<Media>): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<MediaUploadWorker>()
            .setInputData(workDataOf(MediaUploadWorker.INPUT_KEY to media.map { parser.toJson(it, Media::class.java) }.toTypedArray()))
            .setConstraints(WorkerHelper.defaultConstraints())
            .addTag("media_upload_tag")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            .build()
}
