/*
 * Lazily builds and caches one RoutePhotoUpdater from the shared enqueuer, media uploader and a
 * new UpdateRequestBuilder.
 */
package uk.co.norralio.route.worker.photo

import android.content.Context
import uk.co.norralio.media.worker.MediaUploaderInjector
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.worker.RouteWorkerHelperInjector
import uk.co.norralio.route.worker.WorkerEnqueuerInjector
import uk.co.norralio.trail.core.serializer.ParserInjector

object RoutePhotoUpdaterInjector {
    private var updater: RoutePhotoUpdater? = null

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    @Synchronized
    fun getInstance(application: Context): RoutePhotoUpdater {
        // Only the first call uses its context argument. Later calls return the cached updater.
        if (updater == null) {
            updater = RoutePhotoUpdaterImpl(
                WorkerEnqueuerInjector.getInstance(application),
                MediaUploaderInjector.getInstance(application),
                UpdateRequestBuilder(
                    RoutesLibrary.configuration.backoffConfiguration,
                    ParserInjector.getInstance(),
                    RouteWorkerHelperInjector.getInstance()
                )
            )
        }

        // updater is a mutable property, so Kotlin cannot smart-cast it to non-null here.
        return requireNotNull(updater)
    }
}
