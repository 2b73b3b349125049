/*
 * Counterpart of clearMapControlBottomSheet with the roles swapped. When a create-route sheet is
 * present, it pauses tooltips and dismisses the map control view model's sheet. It also clears the
 * main activity's sheet request, so only one of the two sheet kinds stays open.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet

// While a create-route sheet is shown, pause tooltips and dismiss the map control sheet
suspend fun clearRouteBottomSheet(
    controlViewModel: MapControlViewModel,
    mainActivityViewModel: MainActivityViewModel,
    bottomSheetState: State<CreateRouteBottomSheet?>,
    tooltipsScope: CoroutineScope,
    tooltipHostState: OsTooltipHostState,
) {
    // The state value is read once, and a null value leaves tooltips and both view models
    // untouched.
    if (bottomSheetState.value != null) {
        pauseTooltip(tooltipsScope, tooltipHostState)
        controlViewModel.dismissBottomSheet()
        mainActivityViewModel.bottomSheetRequest.value = null
    }
}
