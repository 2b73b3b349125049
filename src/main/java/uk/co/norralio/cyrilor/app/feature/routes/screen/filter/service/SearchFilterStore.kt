package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * Holds the route filter and the filter mode of route discovery.
 */
interface SearchFilterStore {
    val filter: Flow<SearchFilter>
    val mode: Flow<FilterMode>

    suspend fun setFilter(filter: SearchFilter)

    suspend fun setMode(mode: FilterMode)
}

/**
 * The filter and mode kept for this run only (a filter from a link, tried without replacing the user's own).
 */
class InMemorySearchFilterStore : SearchFilterStore {
    private val filterState = MutableStateFlow(SearchFilter())
    private val modeState = MutableStateFlow(FilterMode.Distance)

    override val filter: Flow<SearchFilter> = filterState
    override val mode: Flow<FilterMode> = modeState

    override suspend fun setFilter(filter: SearchFilter) {
        filterState.value = filter
    }

    override suspend fun setMode(mode: FilterMode) {
        modeState.value = mode
    }
}

/**
 * The user's filter and mode, kept in a preferences data store (the filter as JSON).
 */
class PersistentSearchFilterStore(private val dataStore: DataStore<Preferences>) : SearchFilterStore {

    override val filter: Flow<SearchFilter> = dataStore.data.map { preferences ->
        preferences[FILTER_KEY]?.let { json.decodeFromString<SearchFilter>(it) }
            ?: SearchFilter()
    }

    override val mode: Flow<FilterMode> = dataStore.data.map { preferences ->
        preferences[MODE_KEY]?.let { name -> FilterMode.entries.find { it.name == name } } ?: FilterMode.Distance
    }

    override suspend fun setFilter(filter: SearchFilter) {
        dataStore.edit { it[FILTER_KEY] = json.encodeToString(SearchFilter.serializer(), filter) }
    }

    override suspend fun setMode(mode: FilterMode) {
        dataStore.edit { it[MODE_KEY] = mode.name }
    }

    private companion object {
        val FILTER_KEY = stringPreferencesKey("search_filter")
        val MODE_KEY = stringPreferencesKey("filter_mode")
        val json = Json { ignoreUnknownKeys = true }
    }
}
