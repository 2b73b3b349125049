/*
 * Fetches user preferences with a conditional request keyed by a stored ETag. When the handler
 * returns a body, it caches the JSON and the new ETag in the data store. Otherwise it rebuilds
 * preferences from the cached JSON. Updates go straight to the API and are wrapped as a result.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.api

import uk.co.norralio.cyrilor.app.core.extension.api.toResult
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceUpdateRequest
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringPreferencesKey

class PreferencesRemoteSourceServiceImpl(
    private val dataStore: OsDataStore,
    private val parser: Parser,
    private val preferencesApi: PreferencesApi,
    private val responseHandler: ApiResponseHandler
) : PreferencesRemoteSourceService {
    override suspend fun getUserPreferences(): UserPreferences {
        // Default used before any ETag has been stored.
        val eTag = dataStore.get(eTagPreferencesKey, "")
        val response = preferencesApi.getPreferences(eTag)
        // A null result selects the cached branch below.
        val extractedResponse = responseHandler.extractIfNotInCache(response)

        return if (extractedResponse != null) {
            // Cache the fresh preferences together with their ETag
            dataStore.edit {
                it.set(preferencesKey, parser.toJson(extractedResponse, UserPreferences::class.java))
                // The stored header value is sent as the tag on the next call.
                it.set(eTagPreferencesKey, response.headers()[OS_ETAG_HEADER]!!)
            }
            extractedResponse
        } else {
            // Not modified: fall back to the cached copy
            val serialized = dataStore.get(preferencesKey, "")
            parser.fromJson(serialized, UserPreferences::class.java)
        }
    }

    override suspend fun updateUserPreferences(request: PreferenceUpdateRequest) =
        preferencesApi.updatePreferences(request).toResult()

    private companion object {
        // The two keys are written together in one edit, so the cached JSON and its ETag stay
        // paired.
        val preferencesKey = stringPreferencesKey("PREFERENCES_KEY")
        val eTagPreferencesKey = stringPreferencesKey("E_TAG_PREFERENCES_KEY")
    }
}
