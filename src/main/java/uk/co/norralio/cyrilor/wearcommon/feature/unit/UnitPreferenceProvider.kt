package uk.co.norralio.cyrilor.wearcommon.feature.unit

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.norralio.model.unit.Unit

/**
 * The unit can be read as a flow, by suspending or by blocking; clearLocalData removes the stored
 * entry instead of writing a value.
 */
interface UnitPreferenceProvider {

    /**
     * Flow containing the user's preferred unit for measuring distances etc., emitting again
     * whenever the local data store changes
     */
    fun getUnitFlow(): Flow<Unit>

    /**
     * Get the preferred measurement unit for distances etc.
     */
    suspend fun getUnit(): Unit

    /**
     * Blocking variant of [getUnit] for callers that cannot suspend
     *
     * @see getUnit
     */
    fun getUnitBlocking(coroutineContext: CoroutineContext = EmptyCoroutineContext): Unit

    /**
     * Writes an entry (or overwrites the existing entry) to the local data store
     */
    suspend fun updateUnitPreferences(unit: Unit)

    /**
     * Deletes units preferences from local data store
     */
    suspend fun clearLocalData()
}
