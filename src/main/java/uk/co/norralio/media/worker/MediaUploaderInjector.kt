/*
 * Lazily builds one MediaUploader from the WorkManager and ParserInjector's parser, then returns
 * that same instance on every later call.
 */
package uk.co.norralio.media.worker

import android.content.Context
import androidx.work.WorkManager
import uk.co.norralio.trail.core.serializer.ParserInjector

object MediaUploaderInjector {

    private var uploader: MediaUploader? = null

    /**
     * Synchronized so that two first calls at once cannot each build an uploader.
     */
    @Synchronized
    fun getInstance(application: Context): MediaUploader {
        if (uploader == null) {
            uploader = MediaUploader(WorkManager.getInstance(application), ParserInjector.getInstance())
        }
        return requireNotNull(uploader)
    }
}
