/*
 * Reads the auto-record flag from the data store as a flow of RecordPreferences and writes changes
 * back from a coroutine in the view model scope. Button clicks become one-off navigation events on
 * a shared flow, which the screen collects.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.preferences.model.RecordPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.model.Navigation
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/** The auto-record preference, kept in the app's data store. */
class AutoRecordViewModel(private val dataStore: OsDataStore) : ViewModel() {
    /**
     * The one extra buffer slot lets tryEmit hand an event to a collector that is still busy
     * instead of failing. There is no replay, so an event emitted while nothing collects is lost.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)

    val navigation: Flow<Navigation> = navigationEvents.asSharedFlow()

    val recordPreferences: Flow<RecordPreferences> =
        dataStore.data.map { RecordPreferences(it[autoRecordingKey] ?: false) }

    fun autoRecordingChanged(autoRecording: Boolean) {
        viewModelScope.launch { dataStore.edit(autoRecordingKey, autoRecording) }
    }

    fun onActivitiesClicked() {
        navigationEvents.tryEmit(Navigation.Activities)
    }

    fun onBackClicked() {
        navigationEvents.tryEmit(Navigation.Back)
    }

    companion object {
        /** Whether recording starts by itself when an activity begins. */
        val autoRecordingKey = booleanKey("auto_recording_key")
    }
}
