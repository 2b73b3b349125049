package uk.co.norralio.ui.bottomSheet.anchor

/**
 * States of an [AnchorBottomSheetBehavior] sheet. [Anchor] is a resting point found from an
 * [AnchorView] in the sheet: [offset] is its distance from the sheet's top and [tag] tells anchors
 * apart.
 */
sealed class BottomSheetState {
    object Default : BottomSheetState()
    object Hidden : BottomSheetState()
    object Expanded : BottomSheetState()
    object Dragging : BottomSheetState()
    object Settling : BottomSheetState()

    data class Anchor(
        val offset: Int,
        val isDefault: Boolean,
        val tag: Any?,
    ) : BottomSheetState()
}
