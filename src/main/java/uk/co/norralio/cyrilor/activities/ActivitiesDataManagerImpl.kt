package uk.co.norralio.cyrilor.activities

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.activities.worker.upload.toCreateRequest
import uk.co.norralio.model.activity.MyActivityType
import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.mapper.toDomain
import uk.co.norralio.cyrilor.activities.model.list.ActivitiesType

/**
 * The program's activities as the activities sync keeps them: on the device, those of
 * ActivityUploadWorker's store (legacyId is the local id); on the server, the tracked-activity API's,
 * to which an activity is sent whole (its name too) from the store.
 */
class ActivitiesDataManagerImpl(
    private val context: Context,
    private val api: ActivitiesApi,
) : ActivitiesDataManager {

    override val activities: Flow<List<UserActivity>> = flow { emit(ActivityUploadWorker.storedActivities(context).map { it.toUserActivity() }) }

    override suspend fun saveLocalActivity(activity: UserActivity): UserActivity {
        val stored = activity.legacyId?.let { ActivityUploadWorker.load(context, it) }
        val saved = (stored ?: Activity()).let {
            it.copy(serverId = activity.serverId, characteristics = it.characteristics.copy(distance = activity.distance, date = activity.timestamp, routeServerID = activity.routeId))
        }
        if (stored == null) return activity.copy(legacyId = ActivityUploadWorker.store(context, saved))
        ActivityUploadWorker.update(context, saved)
        return activity
    }

    override suspend fun deleteLocalActivity(activity: UserActivity): Boolean =
        activity.legacyId?.let { ActivityUploadWorker.delete(context, it) } ?: false

    override suspend fun updateLocal(activity: UserActivity, legacyId: Long) {
        ActivityUploadWorker.load(context, legacyId)?.let { ActivityUploadWorker.update(context, it.copy(serverId = activity.serverId)) }
    }

    override suspend fun putLocal(activities: List<UserActivity>) {
        activities.forEach { saveLocalActivity(it) }
    }

    override suspend fun getRemoteActivities(): List<UserActivity>? =
        api.getTrackedActivities(ActivitiesType.ALL, 0L, 1000L).body()?.content?.map { it.toDomain() }

    /** The server has no update of an activity: the stored one is sent as new, and the copy it had before is deleted. */
    override suspend fun saveRemoteActivity(activity: UserActivity): UserActivity {
        val stored = requireNotNull(activity.legacyId?.let { ActivityUploadWorker.load(context, it) })
        val response = api.postActivity(stored.toCreateRequest())
        val summary = response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
        stored.serverId?.let { runCatching { api.deleteActivity(it) } }
        return activity.copy(serverId = summary.id)
    }

    override suspend fun deleteRemote(serverId: String) {
        val response = api.deleteActivity(serverId)
        if (!response.isSuccessful) throw HttpException(response)
    }
}

/** A stored activity as the activities sync takes it: its local and server ids, distance, date and followed route. */
fun Activity.toUserActivity() = UserActivity(
    legacyId = id,
    serverId = serverId,
    type = if (characteristics.routeServerID != null) MyActivityType.ROUTE else MyActivityType.RECORDED,
    distance = characteristics.distance ?: 0.0,
    timestamp = characteristics.date ?: 0L,
    routeId = characteristics.routeServerID,
)
