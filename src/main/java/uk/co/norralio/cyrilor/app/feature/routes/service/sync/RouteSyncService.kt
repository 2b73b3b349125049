package uk.co.norralio.cyrilor.app.feature.routes.service.sync

import androidx.work.WorkManager
import uk.co.norralio.route.constant.WorkManagerConstants

/** Keeps the user's routes in step with the server through the route library's background work. */
class RouteSyncService(private val workManager: WorkManager) {

    /** Cancels the queued and running uploads, downloads, removals and bookmark updates of routes. */
    fun cancel() {
        listOf(
            WorkManagerConstants.Tag.UPLOAD_ROUTE_TAG,
            WorkManagerConstants.Tag.DOWNLOAD_ROUTE_TAG,
            WorkManagerConstants.Tag.REMOVE_ROUTE_TAG,
            WorkManagerConstants.Tag.UPDATE_BOOKMARK_TAG,
        ).forEach { workManager.cancelAllWorkByTag(it) }
    }
}
