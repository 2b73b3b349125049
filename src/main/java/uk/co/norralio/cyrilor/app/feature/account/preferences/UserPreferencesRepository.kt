package uk.co.norralio.cyrilor.app.feature.account.preferences

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.fge.jsonpatch.diff.JsonDiff
import com.google.gson.Gson
import com.google.gson.JsonArray
import uk.co.norralio.model.device.Platform
import uk.co.norralio.cyrilor.app.feature.preferences.api.PreferencesRemoteSourceService
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceUpdateRequest
import uk.co.norralio.cyrilor.app.feature.preferences.model.SpeedWrapper
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.model.toLineStyleSettings
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed

/**
 * The user's preferences on the server: read whole, changed by sending only the JSON Patch from
 * the copy last read to the new values.
 */
open class UserPreferencesRepository(
    private val remoteSourceService: PreferencesRemoteSourceService,
    private val gson: Gson,
) {
    suspend fun getRemotePreferences(): UserPreferences = remoteSourceService.getUserPreferences()

    /** Sends the local values, edited at [timestamp], and answers the server's copy after the change. */
    suspend fun updatePreferences(
        oldPreferences: UserPreferences,
        speed: Speed,
        routeSettings: StyleSettings,
        activitySettings: StyleSettings,
        unit: Unit,
        timestamp: Long,
    ): UserPreferences {
        val newPreferences = UserPreferences(
            Platform.Android.name,
            unit,
            timestamp,
            SpeedWrapper(speed),
            routeSettings.toLineStyleSettings(),
            activitySettings.toLineStyleSettings(),
        )
        return remoteSourceService.updateUserPreferences(newPreferences.toRequest(oldPreferences))
    }

    private fun UserPreferences.toRequest(oldPreferences: UserPreferences): PreferenceUpdateRequest {
        // Both sides go through the same Gson, so field names match and only real changes appear.
        val objectMapper = ObjectMapper()
        val diff = JsonDiff.asJsonPatch(
            objectMapper.readTree(gson.toJson(oldPreferences)),
            objectMapper.readTree(gson.toJson(this)),
        )
        return PreferenceUpdateRequest(
            jsonPatch = gson.fromJson(objectMapper.writeValueAsString(diff), JsonArray::class.java),
        )
    }
}
