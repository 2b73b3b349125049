package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.snapshotFlow
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

object SheetStateWatcher {

    fun isSheetOpen(sheetState: OsMaterialBottomSheetState): Boolean = sheetState.isVisible

    // Passes every change of the sheet's state on to the view model.
    suspend fun watch(sheetState: OsMaterialBottomSheetState, viewModel: CreateRouteViewModel) {
        // snapshotFlow emits the current value first, then only when it changes, so repeated
        // identical reads send nothing.
        snapshotFlow { isSheetOpen(sheetState) }
            .collect(SheetOpenCollector(viewModel))
    }
}
