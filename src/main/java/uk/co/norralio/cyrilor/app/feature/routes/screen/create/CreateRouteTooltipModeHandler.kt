/*
 * Shows the tooltip for a create-route tooltip mode. Intro restarts the host's tooltip list at its
 * first entry, SnapToPath shows the snap learn-more tooltip, and other modes do nothing. Each
 * display runs in a new coroutine launched in tooltipsScope, so this function returns without
 * waiting for it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.material.component.tooltip.OsTooltipState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteTooltipMode

suspend fun showTooltipForMode(
    mode: CreateRouteTooltipMode,
    tooltipsScope: CoroutineScope,
    tooltipHostState: OsTooltipHostState,
    snapLearnMoreTooltipState: OsTooltipState,
) {
    when (mode) {
        is CreateRouteTooltipMode.Intro ->
            tooltipsScope.launch {
                val states = tooltipHostState.tooltips

                // Restart the intro sequence from the first tooltip
                if (!states.isNullOrEmpty()) {
                    // The index is reset before show, so the next line shows tooltips[0]. With a
                    // null or empty list, the launched coroutine does nothing.
                    tooltipHostState.currentIndexState.intValue = 0
                    tooltipHostState.show(states[tooltipHostState.currentIndex])
                }
            }

        is CreateRouteTooltipMode.SnapToPath ->
            tooltipsScope.launch {
                tooltipHostState.show(snapLearnMoreTooltipState)
            }

        else -> Unit
    }
}
