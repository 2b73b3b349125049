/*
 * Launches expandOrCollapseSheet in the given scope and returns the resulting Job, so
 * non-suspending code can start the sheet move and cancel it if needed.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal fun launchSheetToggle(
    scope: CoroutineScope,
    sheetState: OsMaterialBottomSheetState,
    isElevationExpanded: MutableState<Boolean>,
) = scope.launch {
    expandOrCollapseSheet(sheetState, isElevationExpanded)
}
