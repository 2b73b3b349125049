package uk.co.norralio.map.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Camera
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState
import uk.co.norralio.material.scaffold.ScaffoldSlotConfig

/**
 * A map screen's frame: the map fills it, with [mapContent] drawn on the map, the [overlayContent], the
 * [mapControls] and the [recordButton] (at the bottom start) above it, the [topBar] at the top and the bottom sheet
 * of [scaffoldState] holding [sheetContent] under its [sheetDragHandle], on a surface of its own ([sheetElevation],
 * top corners of [sheetCornerRadius]). The map loads the active map style and tells [mapContract] when it is ready,
 * when its style has loaded and when it is gone, and carries out its map events; each sheet position is reported to
 * [onSheetStateChanged]. A [bottomBar] sits under the map, [mapModifier] goes on the map view and [mapManagerState] holds its manager.
 */
@Composable
fun OsMapScaffold(
    mapContract: MapContract,
    scaffoldState: OsMaterialScaffoldState,
    viewportState: MapViewportState,
    mapState: MapState,
    modifier: Modifier = Modifier,
    isSheetPersistent: Boolean = false,
    onSheetStateChanged: (BottomSheetValue) -> Unit = {},
    sheetElevation: Dp = 0.dp,
    sheetCornerRadius: Dp = 0.dp,
    sheetPeekHeight: Dp = 0.dp,
    windowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
    sheetMaxWidth: Dp = Dp.Unspecified,
    slotConfig: ScaffoldSlotConfig? = null,
    sheetDragHandle: (@Composable () -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    mapControls: @Composable () -> Unit = {},
    recordButton: @Composable () -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit = {},
    mapContent: @Composable () -> Unit = {},
    overlayContent: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    mapModifier: Modifier = Modifier,
    mapManagerState: MapManagerState? = null,
) {
    val sheetValue = scaffoldState.bottomSheetState.currentValue
    LaunchedEffect(sheetValue) { onSheetStateChanged(sheetValue) }
    OsMaterialScaffold(
        modifier = modifier,
        windowInsets = windowInsets,
        topBar = topBar,
        bottomBar = bottomBar,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetContent = {
            Surface(
                modifier = Modifier.fillMaxWidth().widthIn(max = sheetMaxWidth),
                shape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius),
                shadowElevation = sheetElevation,
            ) {
                Column(Modifier.fillMaxWidth()) {
                    sheetDragHandle?.invoke()
                    sheetContent()
                }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            MapComponent(mapContract, viewportState, mapModifier, mapManagerState)
            mapContent()
            Box(Modifier.fillMaxSize().padding(padding)) {
                overlayContent()
                mapControls()
                Box(Modifier.align(Alignment.BottomStart)) { recordButton() }
            }
        }
    }
}

/**
 * The map view: made once, it hands its map manager to [mapContract] (and holds it in [mapManagerState] while the map is
 * up), loads the active map style (the map view model's style events), again on each new pick, telling [mapContract] once
 * it has loaded, and turns north up on a reset-bearing event; [modifier] is the screen's map modifier (its gestures).
 */
@Composable
private fun MapComponent(
    mapContract: MapContract,
    viewportState: MapViewportState,
    modifier: Modifier = Modifier,
    mapManagerState: MapManagerState? = null,
) {
    var manager by remember { mutableStateOf<MapBoxMapManager?>(null) }
    val styleEvent by hiltViewModel<MapViewModel>().eventStyle.collectAsState()
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            MapView(context).also { view ->
                val mapManager = MapBoxMapManager(view)
                viewportState.camera?.let(mapManager::moveCamera)
                view.gestures.addOnMapLongClickListener { point ->
                    mapContract.onMapLongClickListener(Coordinates(point.latitude(), point.longitude()))
                    true
                }
                manager = mapManager
                mapManagerState?.mapManager = mapManager
                mapContract.onMapReady(mapManager)
            }
        },
    )
    val current = manager
    if (current != null) {
        DisposableEffect(current) {
            onDispose {
                mapManagerState?.mapManager = null
                mapContract.onMapDestroy(current)
            }
        }
        LaunchedEffect(current, styleEvent) {
            styleEvent?.let { current.mapContainer.mapboxMap.loadStyle(it.event) { mapContract.onStyleLoaded() } }
        }
        LaunchedEffect(current, mapContract) {
            mapContract.mapEvent.collect { event ->
                if (event == MapEvent.ResetBearing) current.moveCamera(Camera(bearing = 0.0))
            }
        }
    }
}
