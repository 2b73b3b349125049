/*
 * Reads and writes user preferences through a remote service. Fetched preferences get their
 * activity speeds corrected. Updates are sent as a JSON Patch diff between the old preferences and
 * a freshly built set: both are serialized with the injected Gson, parsed into Jackson trees and
 * diffed, and the patch is turned back into a Gson array.
 */
package uk.co.norralio.cyrilor.user.preferences

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.fge.jsonpatch.diff.JsonDiff
import com.google.gson.Gson
import com.google.gson.JsonArray
import javax.inject.Inject
import uk.co.norralio.model.device.Platform
import uk.co.norralio.cyrilor.di.annotation.ParserQualifiers
import uk.co.norralio.cyrilor.preferences.api.PreferencesRemoteSourceService
import uk.co.norralio.cyrilor.preferences.model.PreferenceUpdateRequest
import uk.co.norralio.cyrilor.preferences.model.Speed
import uk.co.norralio.cyrilor.preferences.model.SpeedWrapper
import uk.co.norralio.cyrilor.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.preferences.model.UserPreferences

open class UserPreferencesRepository @Inject constructor(
    private val remoteSourceService: PreferencesRemoteSourceService,
    @ParserQualifiers.DefaultGson
    private val gson: Gson,
) : UserPreferencesSource {
    override suspend fun getRemotePreferences(): UserPreferences =
        remoteSourceService.getUserPreferences().apply {
            // Speeds are corrected in place on the fetched object before it is returned.
            activitySpeeds?.values?.correctSpeedIfNeeded()
        }

    @Throws(JsonMappingException::class)
    override suspend fun updatePreferences(
        oldPreferences: UserPreferences,
        speed: Speed,
        routeSettings: StyleSettings,
        activitySettings: StyleSettings,
        unit: Unit,
        timestamp: Long,
    ): UserPreferences {
        // Platform is always set to Android; the service's response, not this built object, is
        // returned.
        UserPreferences(
            Platform.Android.key,
            unit,
            timestamp,
            SpeedWrapper(speed.correctSpeedIfNeeded()),
            routeSettings.toRouteStyleSettings(),
            activitySettings.toActivityStyleSettings(),
        ).also {
            return remoteSourceService.updateUserPreferences(it.toRequest(oldPreferences))
        }
    }

    @Throws(JsonMappingException::class)
    private fun UserPreferences.toRequest(oldPreferences: UserPreferences): PreferenceUpdateRequest {
        val objectMapper = ObjectMapper()
        // Because the diff runs on Gson output, only fields Gson serializes can appear in the
        // patch, and identical preferences yield an empty patch array.
        val newNode = objectMapper.readTree(gson.toJson(this))
        val diff = JsonDiff.asJsonPatch(
            objectMapper.readTree(gson.toJson(oldPreferences)),
            newNode,
        )
        val diffJsonArray = gson.fromJson(objectMapper.writeValueAsString(diff), JsonArray::class.java)
        return PreferenceUpdateRequest(
            jsonPatch = diffJsonArray,
        )
    }
}
