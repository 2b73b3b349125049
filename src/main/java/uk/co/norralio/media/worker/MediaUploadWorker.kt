/*
 * Runs as background work that reads a list of JSON Media from its input. It posts each local file
 * to the media API in turn and writes the returned server ids as JSON MediaResult strings. A
 * missing file fails the work, and any other error asks WorkManager to retry it.
 */
package uk.co.norralio.media.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import uk.co.norralio.media.api.MediaApi
import uk.co.norralio.media.model.Media
import uk.co.norralio.media.model.MediaResult
import uk.co.norralio.preferences.Parser

/**
 * Uploads the local files of its input's media, in their order, and hands on the server id of each
 * under [OUTPUT_KEY] (JSON [MediaResult]s), for the work that follows it.
 */
class MediaUploadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val api: MediaApi,
    private val parser: Parser,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing input array becomes an empty list, which ends in success with an empty output.
        // Parsing happens outside the try.
        val media = inputData.getStringArray(INPUT_KEY).orEmpty().map { parser.fromJson(it, Media::class.java) }
        return try {
            // Uploads run in list order and stop at the first error, so output position i matches
            // input position i.
            val results = media.map { MediaResult(upload(it)) }
            Result.success(workDataOf(OUTPUT_KEY to results.map { parser.toJson(it, MediaResult::class.java) }.toTypedArray()))
        } catch (error: FileNotFoundException) {
            // the file is gone: no later attempt can send it
            Timber.e(error, "Cannot read media to upload")
            Result.failure()
        } catch (error: Exception) {
            Timber.e(error, "Cannot upload media, reason = $error")
            // A retry runs doWork again from the first media, so files that were already sent are
            // posted again.
            Result.retry()
        }
    }

    private suspend fun upload(media: Media): String {
        val uri = Uri.parse(media.id)
        val resolver = applicationContext.contentResolver
        // A null stream from the resolver counts as a missing file and reaches the failure branch.
        // The whole file is read into memory.
        val bytes = (resolver.openInputStream(uri) ?: throw FileNotFoundException(media.id)).use { it.readBytes() }
        val type = (resolver.getType(uri) ?: DEFAULT_TYPE).toMediaType()
        val part = MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "media", bytes.toRequestBody(type))
        return api.upload(part).id
    }

    companion object {
        const val INPUT_KEY = "media_worker_input_key"
        const val OUTPUT_KEY = "media_worker_output_key"
        private const val DEFAULT_TYPE = "image/jpeg"
    }
}
