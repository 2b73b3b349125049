/*
 * Shows the bottom sheet when a map control sheet is present in the state. A null value leaves the
 * sheet untouched.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.State
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet

internal suspend fun expandSheetWhenControlShown(
    sheetState: OsMaterialBottomSheetState,
    mapControlBottomSheet: State<MapControlBottomSheet?>,
) {
    if (mapControlBottomSheet.value != null) sheetState.show()
}
