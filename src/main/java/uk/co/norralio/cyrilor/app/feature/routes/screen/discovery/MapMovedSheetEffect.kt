/*
 * Collapses the bottom sheet unless the current map sheet is a map selector view state.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState

suspend fun mapMovedSheetEffect(
    bottomSheetState: OsMaterialBottomSheetState,
    mapSheetState: State<MapClosableSheetState?>,
) {
    val mapSheet = mapSheetState.value
    // A null map sheet also fails the is-check, so having no map sheet collapses the bottom sheet
    // too.
    if (mapSheet !is MapSelectorViewState) {
        bottomSheetState.collapse()
    }
}
