/*
 * Keeps the user's measurement unit and grid reference format as strings in a preferences data
 * store and turns them back into enum values. Every access casts the injected OsDataStore to
 * PreferencesDataStore, so any other store type throws ClassCastException. Reads fall back to
 * METRIC and FIGURE_10 when nothing is stored.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.unit

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.stringKey

class UnitPreferenceProviderImpl(
    private val dataStore: OsDataStore,
) : UnitPreferenceProvider {

    private val unitKey = stringKey("preferences_units_key")
    private val gridReferenceKey = stringKey("preferences_grid_reference_key")

    // Falls back to metric when no unit has been stored yet
    override val unitFlow = (dataStore as PreferencesDataStore).preferencesFlow.map { preferences ->
        val preference = preferences[unitKey]
        // Enum valueOf throws IllegalArgumentException if the stored string matches no constant
        // name.
        Unit.valueOf(preference ?: Unit.METRIC.toString())
    }

    override suspend fun getUnit() =
        Unit.valueOf((dataStore as PreferencesDataStore).get(unitKey, Unit.METRIC.toString()))

    /**
     * Blocks the calling thread until the suspend read completes.
     */
    fun getUnitBlocking() = runBlocking {
        getUnit()
    }

    /**
     * Removes only the unit key; the stored grid reference format is left in place.
     */
    override suspend fun clearLocalData() {
        (dataStore as PreferencesDataStore).edit { remove(unitKey) }
    }

    override suspend fun updateUnitPreferences(unit: Unit) {
        (dataStore as PreferencesDataStore).edit { set(unitKey, unit.toString()) }
    }

    /**
     * Emits again on every preferences change, even when only the unit key changed.
     */
    override val gridReferenceFormatFlow = (dataStore as PreferencesDataStore).preferencesFlow.map { preferences ->
        GridReferenceFormat.valueOf(preferences[gridReferenceKey] ?: GridReferenceFormat.FIGURE_10.name)
    }

    override suspend fun updateGridReferenceFormat(format: GridReferenceFormat) {
        (dataStore as PreferencesDataStore).edit { set(gridReferenceKey, format.name) }
    }
}
