package uk.co.norralio.cyrilor.app.feature.preferences.service.unit

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit

/**
 * The user's preferred unit for distances, speeds and elevations, kept in the local data store.
 */
interface UnitPreferenceProvider {
    val unitFlow: Flow<Unit>

    suspend fun getUnit(): Unit

    suspend fun clearLocalData()

    suspend fun updateUnitPreferences(unit: Unit)

    /** The number of figures grid references are shown with; 10 until one is chosen. */
    val gridReferenceFormatFlow: Flow<GridReferenceFormat>

    suspend fun updateGridReferenceFormat(format: GridReferenceFormat)
}
