/*
 * Collapses the given bottom sheet whenever a map control sheet is present, reading the state's
 * value once per call.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet

suspend fun bottomSheetEffect(
    bottomSheetState: OsMaterialBottomSheetState,
    mapControlBottomSheet: State<MapControlBottomSheet?>,
) {
    val bottomSheet = mapControlBottomSheet.value
    // A null value leaves the bottom sheet as it is.
    if (bottomSheet != null) {
        bottomSheetState.collapse()
    }
}
