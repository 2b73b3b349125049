package uk.co.norralio.cyrilor.app.feature.preferences.service.mapSelector

/**
 * Remembers which map selector items the user has interacted with.
 */
interface MapSelectorPreferenceProvider {
    suspend fun addInteractedMapItemId(id: String)
}
