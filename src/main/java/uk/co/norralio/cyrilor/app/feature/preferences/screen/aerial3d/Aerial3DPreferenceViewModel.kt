/*
 * Backs the aerial 3D settings with two float keys in the data store. The view state is always
 * read back from the store's data flow. A slider change or a reset is therefore only written,
 * never set locally, and the screen updates once the store emits. Back is a one-off navigation
 * event, exposed both as a flow and as LiveData for a fragment host.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceNavigation
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.model.Aerial3DPreferenceViewState
import uk.co.norralio.preferences.datastore.floatPreferencesKey
import uk.co.norralio.preferences.datastore.OsDataStore

/** The aerial 3D preference, kept in the app's data store; reset puts back the defaults. */
class Aerial3DPreferenceViewModel(private val dataStore: OsDataStore) : ViewModel() {
    /**
     * A buffer of one lets the non-suspending tryEmit succeed while a collector is busy. With no
     * collector the event is dropped, since nothing is replayed.
     */
    private val navigation = MutableSharedFlow<Aerial3DPreferenceNavigation>(extraBufferCapacity = 1)

    val navigationEvents: Flow<Aerial3DPreferenceNavigation> = navigation.asSharedFlow()

    /** The fragment host's view of the navigation events: each one confirms leaving the screen. */
    val confirmToggle: LiveData<Aerial3DPreferenceNavigation> = navigationEvents.asLiveData()

    /**
     * Eagerly starts reading at once and keeps reading for the ViewModel's lifetime. The defaults
     * are shown until the store first answers.
     */
    val viewState: StateFlow<Aerial3DPreferenceViewState> = dataStore.data.map {
        // A key never written falls back to its default.
        Aerial3DPreferenceViewState(it[elevationMultiplierKey] ?: DEFAULT_ELEVATION_MULTIPLIER, it[fogDistanceKey] ?: DEFAULT_FOG_DISTANCE)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultState)

    fun onElevationMultiplierChanged(multiplier: Float) {
        // Each change launches its own write, so a drag produces one write per slider step.
        viewModelScope.launch { dataStore.edit(elevationMultiplierKey, multiplier) }
    }

    fun onFogDistanceChanged(distance: Float) {
        // The value is stored as given; the slider keeps it within 0 to 1.
        viewModelScope.launch { dataStore.edit(fogDistanceKey, distance) }
    }

    fun onResetClicked() {
        viewModelScope.launch {
            // Both keys are written in one edit, so the store emits a single state with both
            // defaults, e.g. 1 and 0.5.
            dataStore.edit {
                it[elevationMultiplierKey] = DEFAULT_ELEVATION_MULTIPLIER
                it[fogDistanceKey] = DEFAULT_FOG_DISTANCE
            }
        }
    }

    fun onBackClicked() {
        // This does not suspend; see the buffer on navigation.
        navigation.tryEmit(Aerial3DPreferenceNavigation.Back)
    }

    /**
     * These defaults are used both when a key is missing and by reset, so changing one changes
     * both.
     */
    companion object {
        const val DEFAULT_ELEVATION_MULTIPLIER = 1f
        const val DEFAULT_FOG_DISTANCE = 0.5f
        val elevationMultiplierKey = floatPreferencesKey("aerial_3d_elevation_multiplier")
        val fogDistanceKey = floatPreferencesKey("aerial_3d_fog_distance")
        private val defaultState = Aerial3DPreferenceViewState(DEFAULT_ELEVATION_MULTIPLIER, DEFAULT_FOG_DISTANCE)
    }
}
