/*
 * Collapses the bottom sheet when the map action is Center; any other CreateRouteMapAction leaves
 * the sheet as it is.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction

internal suspend fun centerOnMapAction(
    it: CreateRouteMapAction,
    bottomSheetState: OsMaterialBottomSheetState,
) {
    if (it is CreateRouteMapAction.Center) {
        bottomSheetState.collapse()
    }
}
