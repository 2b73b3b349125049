package uk.co.norralio.cyrilor.wearcommon.feature.unit

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.search.model.result.SearchResult
import uk.co.norralio.search.service.recents.RecentsService

/**
 * Runs one of several operations, chosen by [legacyDispatchMethod]:
 * 0 stores a unit preference, 1 moves a search result to the front of the stored recents,
 * any other value inserts a list of pins and returns their row ids.
 */
class DispatchFunction(@JvmField val legacyDispatchMethod: Int, @JvmField val clazz: Any?, @JvmField val resultObject: Any?): (Any?) -> Any? {
    override operator fun invoke(param: Any?): Any? {
        // Each branch casts its arguments, so mismatched types throw ClassCastException.
        val value = when (legacyDispatchMethod) {
            0 -> {
                (param as DataStorePreferences).set((clazz as UnitPreferenceProviderImpl).unitKey, (resultObject as Unit).toString())
                kotlin.Unit
            }
            1 -> {
                val preferences = param as DataStorePreferences
                val recentsService = clazz as RecentsService
                val recents = recentsService.decodeRecents(preferences.get(recentsService.recentsKey)).toMutableList()
                val result = resultObject as SearchResult
                // Removing first keeps one entry per result (by equals), so a repeated search
                // moves to the front instead of appearing twice.
                recents.remove(result)
                recents.add(0, result)
                // Trims after inserting; with maxRecents 10 and 10 already stored, adding a new
                // result drops the oldest one.
                val encoded = recentsService.encodeRecents(recents.take(recentsService.maxRecents))
                preferences.set(recentsService.recentsKey, encoded)
                // This is the Kotlin Unit, not the imported model Unit.
                kotlin.Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val insertAdapter = (clazz as PinsDao_Impl).insertAdapter as EntityInsertAdapter<Any>
                // Null entries are skipped and reported as -1
                insertAdapter.insertAndReturnIdsList(
                    param as SQLiteConnection,
                    resultObject as ArrayList<*>
                )
            }
        }
        return value
    }
}
