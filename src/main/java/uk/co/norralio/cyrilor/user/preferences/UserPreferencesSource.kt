/*
 * Contract for fetching a user's preferences from the remote side and updating them relative to a
 * previous copy, returning what the remote side sends back.
 */
package uk.co.norralio.cyrilor.user.preferences

import com.fasterxml.jackson.databind.JsonMappingException
import uk.co.norralio.cyrilor.preferences.model.Speed
import uk.co.norralio.cyrilor.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.model.UserPreferences

interface UserPreferencesSource {
    suspend fun getRemotePreferences(): UserPreferences

    /**
     * Implementations may throw JsonMappingException while building the update.
     */
    @Throws(JsonMappingException::class)
    suspend fun updatePreferences(
        oldPreferences: UserPreferences,
        speed: Speed,
        routeSettings: StyleSettings,
        activitySettings: StyleSettings,
        unit: Unit,
        timestamp: Long
    ): UserPreferences
}
