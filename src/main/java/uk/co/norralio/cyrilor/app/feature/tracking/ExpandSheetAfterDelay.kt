/*
 * Waits 100 ms, then expands the sheet only if its swipeable state is not already expanded.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import kotlinx.coroutines.delay
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal suspend fun expandSheetAfterDelay(sheetState: OsMaterialBottomSheetState) {
    delay(100L)
    if (!sheetState.swipeableState.expanded) sheetState.expand()
}
