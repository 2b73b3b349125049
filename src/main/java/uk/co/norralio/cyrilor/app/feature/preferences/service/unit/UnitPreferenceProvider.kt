package uk.co.norralio.cyrilor.app.feature.preferences.service.unit

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit

/**
 * The user's preferred unit for distances, speeds and elevations, kept in the local data store.
 */
interface UnitPreferenceProvider {
    val unitFlow: Flow<Unit>

    suspend fun getUnit(): Unit

    suspend fun clearLocalData()

    suspend fun updateUnitPreferences(unit: Unit)
}
