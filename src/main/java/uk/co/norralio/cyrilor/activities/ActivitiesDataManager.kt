package uk.co.norralio.cyrilor.activities

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.model.activity.UserActivity

/**
 * The user's activities as kept on the device and on the server: the local list, saving, updating
 * and deleting local entries, and reading, saving and deleting the remote ones.
 */
interface ActivitiesDataManager {
    val activities: Flow<List<UserActivity>>

    suspend fun saveLocalActivity(activity: UserActivity): UserActivity

    suspend fun deleteLocalActivity(activity: UserActivity): Boolean

    suspend fun updateLocal(activity: UserActivity, legacyId: Long)

    suspend fun putLocal(activities: List<UserActivity>)

    suspend fun getRemoteActivities(): List<UserActivity>?

    suspend fun saveRemoteActivity(activity: UserActivity): UserActivity

    suspend fun deleteRemote(serverId: String)
}
