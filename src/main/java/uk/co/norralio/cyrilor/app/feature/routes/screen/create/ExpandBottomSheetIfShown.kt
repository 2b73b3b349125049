/*
 * Expands the given bottom sheet only while a map-control bottom sheet value is present.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.State
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet

suspend fun expandBottomSheetIfShown(
    bottomSheetState: OsMaterialBottomSheetState,
    mapControlBottomSheetState: State<MapControlBottomSheet?>
) {
    // A null value skips expansion; otherwise the call suspends inside expand.
    mapControlBottomSheetState.value?.let {
        bottomSheetState.expand()
    }
}
