package uk.co.norralio.cyrilor.app.feature.offline.screen.save

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.model.SaveOfflineMapViewState
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.sync.MapsSync

/**
 * The save sheet of a map area: the user names the map, and saving downloads it under that name;
 * [savedMaps] then gives the id of the saved map, and the offline maps sync sends it to the back end.
 */
class SaveOfflineMapViewModel(private val mapDownloader: MapDownloader, private val mapsSync: MapsSync) : ViewModel() {
    private val state = MutableStateFlow(SaveOfflineMapViewState())
    val viewState: StateFlow<SaveOfflineMapViewState> = state.asStateFlow()

    private val saved = Channel<Long>(Channel.BUFFERED)
    val savedMaps: Flow<Long> = saved.receiveAsFlow()

    fun onNameChanged(name: String) = state.update { it.copy(name = name) }

    fun onSaveClicked(mapDefinition: MapDefinition) {
        val current = state.value
        if (!current.isSaveEnabled) return
        state.value = current.copy(isSaving = true)
        viewModelScope.launch {
            try {
                saved.send(mapDownloader.download(mapDefinition.copy(mapName = current.name.trim())).also { mapsSync.sync() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { it.copy(isSaving = false) }
            }
        }
    }
}
