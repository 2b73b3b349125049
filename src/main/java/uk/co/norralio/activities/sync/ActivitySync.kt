package uk.co.norralio.activities.sync

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker

/**
 * Keeps the activities stored on the device in step with the server (ActivityUploadWorker sends
 * them) and with the stored routes they were recorded on.
 */
class ActivitySync(private val context: Context, private val workManager: WorkManager) {

    /** Whether an activity is waiting to be sent or being sent, again whenever that changes. */
    fun isSyncInProgressFlow(): Flow<Boolean> =
        workManager.getWorkInfosByTagFlow(ActivityUploadWorker::class.java.name).map { works -> works.any { !it.state.isFinished } }

    /**
     * Links each stored activity to its route by [routes] (local id to server id of each stored
     * route): an activity knowing only the route's local id gets its server id, one whose server id
     * names a stored route gets that route's local id.
     */
    fun sync(routes: Map<Long, String?>) = synchronized(ActivityUploadWorker) {
        ActivityUploadWorker.storedActivities(context).forEach { activity ->
            val characteristics = activity.characteristics
            val serverId = characteristics.routeServerID ?: characteristics.routeLocalID?.let { routes[it] }
            val localId = serverId?.let { routes.entries.lastOrNull { it.value == serverId }?.key } ?: characteristics.routeLocalID
            if (serverId != characteristics.routeServerID || localId != characteristics.routeLocalID) {
                ActivityUploadWorker.update(context, activity.copy(characteristics = characteristics.copy(routeServerID = serverId, routeLocalID = localId)))
            }
        }
    }
}
