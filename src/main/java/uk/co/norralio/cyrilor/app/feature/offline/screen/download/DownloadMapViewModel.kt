package uk.co.norralio.cyrilor.app.feature.offline.screen.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadOfflineMapBottomSheet
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.MapType
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.Zoom

/**
 * Download Map: the map opens where the user is, the user moves it to an area, and its download opens the save sheet
 * with the map of that area, in the active map style's layer, from the shown zoom in.
 */
class DownloadMapViewModel(
    private val activeStyleProvider: ActiveStyleProvider,
    private val locationProvider: FlowLocationProvider,
) : ViewModel() {
    val viewState: StateFlow<DownloadMapViewState> = activeStyleProvider.activeStyleFlow
        .map { DownloadMapViewState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DownloadMapViewState(activeStyleProvider.currentStyle()))

    private val sheet = MutableStateFlow<DownloadOfflineMapBottomSheet?>(null)
    val bottomSheet: StateFlow<DownloadOfflineMapBottomSheet?> = sheet.asStateFlow()

    /** A map style with no loaded style file is named by its id. */
    fun onDownloadClicked(bounds: Bounds, zoom: Double, styleUrl: String?, pixelRatio: Float) {
        val style = viewState.value.mapStyle
        sheet.value = DownloadOfflineMapBottomSheet.Save(
            MapDefinition(
                mapName = "",
                layer = Layer(styleUrl ?: style.id, style.type.toLayerType()),
                bounds = bounds,
                zoom = Zoom(zoom, MAX_ZOOM),
                pixelRatio = pixelRatio,
            ),
        )
    }

    /** Where the map opens: the device's fix, at a point's zoom; null while no fix is known. */
    suspend fun startCamera(): Camera? = locationProvider.getCurrentLocation()?.let {
        Camera(coordinate = MapCoordinates(it.latitude, it.longitude), zoom = START_ZOOM)
    }

    fun onBottomSheetDismissed() {
        sheet.value = null
    }

    private fun MapType.toLayerType(): LayerType = when (this) {
        MapType.LEISURE -> LayerType.LEISURE
        MapType.LEISURE_25K -> LayerType.EXPLORER
        MapType.LEISURE_50K -> LayerType.LANDRANGER
        MapType.AERIAL -> LayerType.AERIAL
        else -> LayerType.STANDARD
    }

    private companion object {
        /** The most detailed zoom an offline map holds tiles for. */
        const val MAX_ZOOM = 16.0

        /** The zoom the app's map screens show a point at. */
        const val START_ZOOM = 13.0
    }
}
