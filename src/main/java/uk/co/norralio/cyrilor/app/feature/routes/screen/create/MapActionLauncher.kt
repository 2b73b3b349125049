/*
 * Turns each map action into a coroutine in tooltipsScope that runs centerOnMapAction. For Center
 * actions, that collapses the shared bottom sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction

internal class MapActionLauncher(
    private val tooltipsScope: CoroutineScope,
    private val bottomSheetState: OsMaterialBottomSheetState,
) : suspend (CreateRouteMapAction) -> Unit {
    override suspend fun invoke(p1: CreateRouteMapAction) {
        // launch returns at once, so the caller does not wait for the sheet to finish collapsing.
        tooltipsScope.launch {
            centerOnMapAction(p1, bottomSheetState)
        }
    }
}
