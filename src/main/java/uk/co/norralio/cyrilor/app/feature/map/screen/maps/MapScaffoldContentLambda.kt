/*
 * Composes the scaffold's sheet area. It hosts the current map sheet inside a back-aware animated
 * sheet and keeps view models told about sheet changes. The current MapClosableSheetState comes
 * from mapSheetState, and each change to it, or to the LocalMapManager, relaunches an effect that
 * notifies the control and main activity view models. The sheet component gets three callbacks:
 * one picks the starting sheet position by state type, one routes dismissal to the view model that
 * owns that state, and a content block delegates rendering to BottomSheetContentLambda along with
 * the shared half-expanded height.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.ComposeExtensionsKt
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.BackAwareClosableAnimatedContentSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState

/**
 * mapSheetState decides which sheet is shown. bottomSheetHalfExpandedHeight is passed through
 * unchanged to BottomSheetContentLambda.
 */
internal class MapScaffoldContentLambda(
    private val mapSheetState: State<MapClosableSheetState>,
    private val mainActivityViewModel: MainActivityViewModel,
    private val controlViewModel: MapControlViewModel,
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val pinDetailsViewModel: PinDetailsViewModel,
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val mapSelectorViewModel: MapSelectorViewModel,
    private val mapLegendsViewModel: MapLegendsViewModel,
    private val mapState: MapState,
    private val bottomSheetHalfExpandedHeight: MutableFloatState
) {
    @Composable
    operator fun invoke(osMapScaffold: ColumnScope) {
        // Reading the value here makes this composable recompose on sheet changes and supplies the
        // effect's first key.
        val sheetState = mapSheetState.value
        // The nullable cast lets a missing manager through as null, and keying the effect on it
        // reruns the notifications when a manager appears or changes.
        val mapManager = ComposeExtensionsKt.LocalMapManager.current as MapManager?

        LaunchedEffect(
            key1 = sheetState,
            key2 = mapManager
        ) {
            // Keep the map controls in step with the sheet that is shown
            controlViewModel.onMapSheetStateChanged(mapSheetState.value)
            // The control view model is notified before the main activity view model, and both get
            // the value read at the time the effect runs.
            mainActivityViewModel.onMapSheetStateChanged(mapSheetState.value)
        }

        val sheetContent = mapSheetState.value
        // The starting position is Expanded for every state except selector and legends, including
        // null; for example, a PathConditionDetails sheet opens expanded. The dismiss callback is
        // keyed on all four view models and calls the dismiss method matching the state's type,
        // while null does nothing. The content block builds a new BottomSheetContentLambda on each
        // run and invokes it at once with the state.
        BackAwareClosableAnimatedContentSheet(
            sheetContent,
            bottomSheetState,
            remember {
                { state: MapClosableSheetState? ->
                    when (state) {
                        // Map selector and legends sheets start collapsed
                        is MapSelectorViewState, is MapLegendsViewState -> BottomSheetValue.Collapsed

                        else -> BottomSheetValue.Expanded
                    }
                }
            },
            remember<(MapClosableSheetState?) -> Unit>(
                pinDetailsViewModel,
                pathConditionsViewModel,
                mapSelectorViewModel,
                mapLegendsViewModel
            ) {
                { state ->
                    when (state) {
                        is PinDetailsViewState -> pinDetailsViewModel.onPinDetailsDismissed()
                        is PathConditionDetails -> pathConditionsViewModel.onPathConditionDetailsDismissed()
                        is MapSelectorViewState -> mapSelectorViewModel.onMapSelectorDismissed()
                        is MapLegendsViewState -> mapLegendsViewModel.onMapLegendsDismissed()
                    }
                }
            },
        ) { state ->
            BottomSheetContentLambda(
                bottomSheetState = bottomSheetState,
                mainActivityViewModel = mainActivityViewModel,
                mapState = mapState,
                mapLegendsViewModel = mapLegendsViewModel,
                bottomSheetHalfExpandedHeight = bottomSheetHalfExpandedHeight,
            )(state)
        }
    }
}
