package uk.co.norralio.cyrilor.app.feature.preferences.api

import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceUpdateRequest
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences

/**
 * Reads and changes the user's preferences on the server.
 */
interface PreferencesRemoteSourceService {
    suspend fun getUserPreferences(): UserPreferences

    suspend fun updateUserPreferences(request: PreferenceUpdateRequest): UserPreferences
}
