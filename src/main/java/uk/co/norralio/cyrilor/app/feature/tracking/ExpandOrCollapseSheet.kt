/*
 * Moves the bottom sheet to the position that isElevationExpanded selects. The flag is only read
 * here, never written, and the call suspends while the sheet expands or animates.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.MutableState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal suspend fun expandOrCollapseSheet(
    sheetState: OsMaterialBottomSheetState,
    isElevationExpanded: MutableState<Boolean>,
) {
    if (isElevationExpanded.value) {
        sheetState.expand()
    } else {
        // When the flag is false, the target is picked from the anchors map rather than by a
        // sheet-level method.
        val swipeableState = sheetState.swipeableState
        // Falls back to Expanded when the sheet has no Collapsed anchor
        swipeableState.animateTo(
            if (!swipeableState.anchors.containsKey(BottomSheetValue.Collapsed)) BottomSheetValue.Expanded
            else BottomSheetValue.Collapsed
        )
    }
}
