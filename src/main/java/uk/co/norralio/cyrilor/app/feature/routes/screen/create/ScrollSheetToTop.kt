/*
 * Scrolls a sheet's content back to the top, acting only when the bottom sheet's current value is
 * Hidden.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

internal suspend fun scrollSheetToTop(
    bottomSheetState: OsMaterialBottomSheetState,
    sheetScrollState: ScrollState,
) {
    // Reset the sheet's scroll position once it has been hidden
    if (bottomSheetState.currentValueState.value == BottomSheetValue.Hidden) {
        // This is the distance back to zero: a scroll value of 420 gives -420, and scrollBy(-420f)
        // lands at 0.
        val offset = 0 - sheetScrollState.value
        sheetScrollState.scrollBy(offset.toFloat())
    }
}
