/*
 * Turns a chosen map option into a view model call. Only route styling has an effect; it opens the
 * matching bottom sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet

/**
 * This is a suspend function, so callers must launch it from a coroutine.
 */
internal suspend fun handleMapOptionAction(
    viewModel: CreateRouteViewModel,
    action: MapOptionAction,
) {
    // Any other action is ignored, so a new option does nothing until it gets its own branch.
    when (action) {
        MapOptionAction.RouteStyling -> viewModel.showBottomSheet(CreateRouteBottomSheet.RouteStyling)
        else -> {
            // no implementation required
        }
    }
}
