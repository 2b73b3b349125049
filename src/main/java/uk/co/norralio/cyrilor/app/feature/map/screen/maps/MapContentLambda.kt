/*
 * Draws the map-layer overlays inside a map scope: POI markers, pins and path conditions, all
 * bound to the same MapState. Taps are routed to view models: POI selection and pin long clicks go
 * to PinDetailsViewModel, and condition selection goes to PathConditionsViewModel. Pins and the
 * selected pin details arrive as Compose State objects and are read during composition, so a
 * change in either recomposes this content. Each callback is remembered and keyed on its view
 * model.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.compose.annotation.MapScope
import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsComponents
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.GetPinActionsUseCase
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.PinsMapComponents
import uk.co.norralio.cyrilor.app.feature.pois.map.component.POIMapComponents
import androidx.compose.runtime.Composable
import org.json.JSONObject

internal class MapContentLambda(
    private val pinDetailsViewModel: PinDetailsViewModel,
    private val mapState: MapState,
    private val mapViewportState: MapViewportState,
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val pins: State<List<Pin>>,
    private val pinDetailsState: State<PinDetailsViewState?>,
) {
    @Composable
    operator fun invoke(osMapScaffold: MapScope) {
        // The POI callback reorders its arguments so that properties come first, and tags the
        // selection with ScreenType.OTHER.
        POIMapComponents(
            null,
            null,
            onPoiSelected = remember(pinDetailsViewModel) {
                { coordinates: Coordinates, category: POICategory, properties: JSONObject ->
                    pinDetailsViewModel.onPoiSelected(
                        properties,
                        coordinates,
                        category,
                        GetPinActionsUseCase.ScreenType.OTHER
                    )
                }
            },
            mapState = mapState,
            mapViewportState = mapViewportState,
        )
        // Reading pins.value and pinDetailsState.value here subscribes this composable to both
        // states.
        PinsMapComponents(
            mapState = mapState,
            pins = pins.value,
            pinDetailsViewState = pinDetailsState.value,
            onPinLongClick = remember(pinDetailsViewModel) {
                { pin: Pin -> pinDetailsViewModel.onPinSelected(pin) }
            },
        )
        // The selection callback forwards the condition as given, including null.
        PathConditionsComponents(
            mapState = mapState,
            remember(pathConditionsViewModel) {
                { condition: PathCondition? ->
                    pathConditionsViewModel.onPathConditionSelected(condition)
                    // Returns true after every selection, whatever the condition was.
                    true
                }
            },
            onCheckLocationClicked = null
        )
    }
}
