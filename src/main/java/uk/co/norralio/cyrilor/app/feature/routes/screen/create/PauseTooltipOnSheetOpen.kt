/*
 * Calls pauseTooltip and then tells both view models that a sheet opened, but only while the
 * parent bottom sheet holds an item. With none shown, it does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal suspend fun pauseTooltipOnSheetOpen(
    viewModel: CreateRouteViewModel,
    controlViewModel: MapControlViewModel,
    parentBottomSheet: State<BottomSheetItem?>,
    tooltipsScope: CoroutineScope,
    tooltipHostState: OsTooltipHostState,
) {
    // The State's current value is read once per call, and a null value means no parent sheet is
    // open.
    if (parentBottomSheet.value != null) {
        // The tooltip is handled before either view model hears about the sheet.
        pauseTooltip(tooltipsScope, tooltipHostState)
        viewModel.onSheetOpened()
        controlViewModel.onSheetOpened()
    }
}
