/*
 * Contract for streaming the stored activities and for scheduling their creation, deletion and
 * full synchronisation with the server.
 */
package uk.co.norralio.cyrilor.activities

import kotlinx.coroutines.flow.Flow

import uk.co.norralio.model.activity.UserActivity

interface ActivitiesSync {
   val activities: Flow<List<UserActivity>>
    fun synchronize()
    suspend fun delete(activity: UserActivity): Boolean
    suspend fun save(activity: UserActivity)
    suspend fun syncActivity(id: Long)
}
