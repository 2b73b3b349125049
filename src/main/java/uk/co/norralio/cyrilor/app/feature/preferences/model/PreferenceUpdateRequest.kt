package uk.co.norralio.cyrilor.app.feature.preferences.model

import com.google.gson.JsonArray

/**
 * A change to the server's copy of the preferences: a JSON Patch (RFC 6902) from its last known
 * state to the new one.
 */
data class PreferenceUpdateRequest(
    val jsonPatch: JsonArray,
)
