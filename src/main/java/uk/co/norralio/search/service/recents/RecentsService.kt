/*
 * Stores the recently picked search results as one JSON string in a single data store entry. save
 * reads the current list, moves the result to the front, trims the list to maxRecents and writes
 * it back in one edit; getRecents reads the latest snapshot. Each entry is wrapped with a type tag
 * so that decoding can rebuild the right subclass.
 */
package uk.co.norralio.search.service.recents

import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.wearcommon.adapter.ActivityTypeAdapter
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult

/**
 * Keeps the results the user picked, newest first and at most [maxRecents], as JSON under
 * [recentsKey] in the data store.
 */
class RecentsService(
    private val dataStore: OsDataStore,
    name: String,
    val maxRecents: Int = 10,
    gson: Gson = Gson()
) {
    /** [gson] with the activity type of a route result written and read by its type's name. */
    private val gson: Gson = gson.newBuilder().registerTypeHierarchyAdapter(ActivityType::class.java, ActivityTypeAdapter()).create()

    /**
     * The entry is named after the constructor's name, so two services given different names keep
     * separate lists.
     */
    val recentsKey = DataStorePreferences.Key(stringPreferencesKey(name))

    suspend fun getRecents(): List<SearchResult> = decodeRecents(dataStore.data.first()[recentsKey])

    /**
     * Puts [result] first; a result picked before moves up instead of standing twice.
     */
    suspend fun save(result: SearchResult) {
        // Reading and writing inside one edit keeps a concurrent save from being lost between the
        // read and the write.
        dataStore.edit { preferences ->
            val recents = decodeRecents(preferences[recentsKey]).toMutableList()
            // Removes an equal entry, so picking it again moves it to the front; e.g. [A, B, C]
            // plus B gives [B, A, C].
            recents.remove(result)
            recents.add(0, result)
            // Only the newest maxRecents entries are written back.
            preferences[recentsKey] = encodeRecents(recents.take(maxRecents))
        }
    }

    fun decodeRecents(json: String?): List<SearchResult> {
        // A missing or blank entry means there are no recents yet.
        if (json.isNullOrBlank()) return emptyList()
        return JsonParser.parseString(json).asJsonArray.mapNotNull { element ->
            val item = element.asJsonObject
            // An entry whose tag is not in TYPES is skipped instead of failing the whole list.
            val type = TYPES[item.get(TYPE).asString] ?: return@mapNotNull null
            gson.fromJson(item.get(VALUE), type)
        }
    }

    fun encodeRecents(recents: List<SearchResult>): String = JsonArray().apply {
        // The first TYPES entry whose class the result is an instance of gives its tag; a result
        // of no listed class makes first throw.
        recents.forEach { result ->
            val type = TYPES.entries.first { it.value.isInstance(result) }.key
            add(JsonObject().apply {
                addProperty(TYPE, type)
                add(VALUE, gson.toJsonTree(result))
            })
        }
    }.toString()

    private companion object {
        const val TYPE = "type"
        const val VALUE = "value"
        // Maps each tag to its class; stored lists are decoded through this map, so a tag written
        // here must stay readable.
        val TYPES: Map<String, Class<out SearchResult>> = mapOf(
            "location" to LocationSearchResult.Location::class.java,
            "nearby" to LocationSearchResult.Nearby::class.java,
            "route" to RouteSearchResult::class.java
        )
    }
}
