/*
 * Runs only while a map control sheet is present, as read once from the caller's state. In that
 * case it pauses tooltips in the given scope, then clears both the create-route view model's sheet
 * and the main activity's shared sheet request.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet

// While a map control sheet is shown, pause tooltips and dismiss the create-route sheet
suspend fun clearMapControlBottomSheet(
    viewModel: CreateRouteViewModel,
    mainActivityViewModel: MainActivityViewModel,
    mapControlBottomSheetState: State<MapControlBottomSheet?>,
    tooltipsScope: CoroutineScope,
    tooltipHostState: OsTooltipHostState,
) {
    if (mapControlBottomSheetState.value != null) {
        pauseTooltip(tooltipsScope, tooltipHostState)
        viewModel.onBottomSheetDismissed()
        // Setting the shared request to null also drops any pending sheet request made at the
        // activity level.
        mainActivityViewModel.bottomSheetRequest.value = null
    }
}
