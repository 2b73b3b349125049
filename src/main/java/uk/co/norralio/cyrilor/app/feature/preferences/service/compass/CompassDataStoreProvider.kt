/*
 * Writes the map's compass and crosshair flags to the data store, one boolean each under its
 * companion key.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.compass

import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * The map's compass settings: whether the compass and the crosshair are shown.
 */
class CompassDataStoreProvider(
    private val dataStore: OsDataStore,
) {
    suspend fun setCompassVisibility(isVisible: Boolean) = dataStore.edit(compassVisibleKey, isVisible)

    suspend fun setShowCrosshair(show: Boolean) = dataStore.edit(showCrosshairKey, show)

    /**
     * The keys are public, so readers can use the same entries these setters write.
     */
    companion object {
        val compassVisibleKey = booleanKey("compass_visible_key")
        val showCrosshairKey = booleanKey("show_crosshair_key")
    }
}
