package uk.co.norralio.trail.core.worker.upload

import kotlinx.coroutines.flow.Flow

/** Sends trails (routes, activities) to the server in the background. */
interface TrailUploader {

    /** Whether an upload is queued or running, again whenever that changes. */
    fun isUploadInProgressFlow(): Flow<Boolean>
}
