package uk.co.norralio.material.scaffold

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured slots of [ScaffoldLayoutMeasurePolicy] at the positions it worked out: the body under all,
 * then the sheet and the top bar (the sheet above the top bar when it overlays it), the bottom space, the action
 * bar, the bottom bar and the snack bar on top.
 */
class ScaffoldPlacementResult(
    val bodyPlaceables: List<Placeable>?,
    val snackBarPlaceables: List<Placeable>?,
    val actionBarPlaceables: List<Placeable>?,
    val bottomSpacePlaceables: List<Placeable>?,
    val sheetIsOverlay: Boolean,
    val topBarPlaceables: List<Placeable>?,
    val sheetPlaceables: List<Placeable>?,
    val bottomBarPlaceables: List<Placeable>?,
    val sheetPositionOffsetX: Int,
    val sheetPositionLowerBound: Int,
    val snackBarPositionOffsetX: Int,
    val snackBarPositionLowerBound: Int,
    val actionBarStartOffset: Int,
    val actionBarPositionLowerBound: Int,
    val bottomSpaceMaxWidth: Int,
    val bottomSpacePositionLowerBound: Int,
    val topBarOffsetX: Int,
    val bottomBarOffsetX: Int,
    val fabLowerBound: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope): Unit = with(scope) {
        bodyPlaceables?.forEach { it.placeRelative(0, 0) }
        if (sheetIsOverlay) {
            topBarPlaceables?.forEach { it.placeRelative(topBarOffsetX, 0) }
            sheetPlaceables?.forEach { it.placeRelative(sheetPositionOffsetX, sheetPositionLowerBound) }
        } else {
            sheetPlaceables?.forEach { it.placeRelative(sheetPositionOffsetX, sheetPositionLowerBound) }
            topBarPlaceables?.forEach { it.placeRelative(topBarOffsetX, 0) }
        }
        bottomSpacePlaceables?.forEach { it.placeRelative(0, bottomSpacePositionLowerBound) }
        actionBarPlaceables?.forEach { it.placeRelative(actionBarStartOffset, actionBarPositionLowerBound) }
        bottomBarPlaceables?.forEach { it.placeRelative(bottomBarOffsetX, fabLowerBound) }
        snackBarPlaceables?.forEach { it.placeRelative(snackBarPositionOffsetX, snackBarPositionLowerBound) }
    }
}
