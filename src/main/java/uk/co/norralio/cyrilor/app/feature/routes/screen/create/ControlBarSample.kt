/*
 * Draws the control bar with fixed sample inputs: one action Active, two Enabled, snapping
 * supported but switched off, and a tooltip state for each tooltip key.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.component.tooltip.rememberOsTooltipState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.ActionState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltip

@Composable internal fun ControlBarSample() {
    // Four tooltip states are remembered, one for each tooltip key, and passed to the bar in that
    // order.
    val draw = rememberOsTooltipState(CreateRouteTooltip.Draw)
    val snapOn = rememberOsTooltipState(CreateRouteTooltip.Snap)
    val erase = rememberOsTooltipState(CreateRouteTooltip.Erase)
    val snapLearnMore = rememberOsTooltipState(CreateRouteTooltip.SnapLearnMore)
    // The five empty lambdas make every callback a no-op, so interacting with this sample changes
    // nothing.
    ControlBar(
        Modifier,
        ActionState.Active,
        ActionState.Enabled,
        ActionState.Enabled,
        isSnapSupported = true,
        isSnapOn = false,
        draw,
        snapOn,
        erase,
        snapLearnMore,
        {},
        {},
        {},
        {},
        {},
    )
}
