package uk.co.norralio.activities.repository.database.dao

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.activities.model.activity.ActivityMetadata
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker

/**
 * The activities stored on the device (ActivityUploadWorker keeps them in the app's files), read as
 * their summaries.
 */
class ActivitiesDao(private val context: Context) {

    /** The summaries of the activities stored when the flow is collected, newest first. */
    fun observeAll(): Flow<List<ActivityMetadata>> = flow {
        emit(
            ActivityUploadWorker.storedActivities(context).map {
                ActivityMetadata(it.id, it.serverId, it.characteristics, it.metadata, it.bounds, it.hasGeometry, it.legacy)
            },
        )
    }
}
