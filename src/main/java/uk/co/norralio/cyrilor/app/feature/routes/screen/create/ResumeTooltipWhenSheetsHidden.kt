/*
 * Calls resumeTooltip only when none of the three kinds of sheet is showing, which mirrors
 * pauseTooltipOnSheetOpen.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.State
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet

internal suspend fun resumeTooltipWhenSheetsHidden(
    bottomSheet: State<CreateRouteBottomSheet?>,
    mapControlBottomSheet: State<MapControlBottomSheet?>,
    parentBottomSheet: State<BottomSheetItem?>,
    tooltipHostState: OsTooltipHostState,
) {
    // One non-null sheet is enough to leave the tooltip untouched. For example, an open map
    // control sheet on its own blocks the resume.
    if (bottomSheet.value == null && mapControlBottomSheet.value == null && parentBottomSheet.value == null) {
        resumeTooltip(tooltipHostState)
    }
}
