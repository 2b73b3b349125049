package uk.co.norralio.cyrilor.app.feature.search.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.search.manager.locationSearch.LocationSearchManager
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.search.LocationSearchQuery

/** The search of places for a map screen: the results of the query typed (recent picks for a blank one). */
class LocationSearchViewModel(private val searchManager: LocationSearchManager) : ViewModel() {
    val results: StateFlow<List<LocationSearchResult>> = searchManager.results
        .catch { Timber.w(it, "location search failed"); emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The centre of the map's area last set: results nearer to it rank first. */
    private var searchLocation: Coordinates? = null

    fun search(query: String) {
        viewModelScope.launch { searchManager.submitQuery(LocationSearchQuery(query, searchLocation)) }
    }

    /** The area the map shows: the next searches rank results nearer its centre first. */
    fun setSearchBounds(bounds: Bounds) {
        searchLocation = Coordinates((bounds.latitudeNorth + bounds.latitudeSouth) / 2, (bounds.longitudeEast + bounds.longitudeWest) / 2)
    }

    /** Keeps a picked place among the recent results. */
    fun onResultSelected(result: LocationSearchResult) {
        viewModelScope.launch { searchManager.saveResult(result) }
    }
}
