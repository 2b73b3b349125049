/*
 * Starts a delayed expand in the given scope, but only while the sheet is not Hidden.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal fun expandSheetIfVisible(scope: CoroutineScope, sheetState: OsMaterialBottomSheetState) {
    // Visibility is checked once, before launching; the launched coroutine only rechecks whether
    // the sheet is expanded.
    if (sheetState.swipeableState.currentValue != BottomSheetValue.Hidden) {
        scope.launch {
            expandSheetAfterDelay(sheetState)
        }
    }
}
