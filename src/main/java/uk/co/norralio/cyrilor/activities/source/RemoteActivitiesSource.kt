/*
 * Contract for loading, saving and deleting user activities, where loading may return null.
 */
package uk.co.norralio.cyrilor.activities.source

import uk.co.norralio.model.activity.UserActivity

interface RemoteActivitiesSource {
    suspend fun getActivities(): List<UserActivity>?

    suspend fun saveActivity(activity: UserActivity): UserActivity

    suspend fun deleteActivity(id: String): Boolean
}
