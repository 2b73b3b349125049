/*
 * Clears isElevationExpanded when the sheet is hidden, so the next expandOrCollapseSheet call
 * collapses rather than expands. A visible sheet keeps its flag.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.MutableState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal fun resetElevationIfHidden(sheetState: OsMaterialBottomSheetState, isElevationExpanded: MutableState<Boolean>) {
    if (sheetState.hidden) {
        isElevationExpanded.value = false
    }
}
