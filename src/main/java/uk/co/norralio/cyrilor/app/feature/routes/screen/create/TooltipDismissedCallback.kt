/*
 * When invoked, sets the view model's tooltip mode to the Idle instance, so it fits wherever a
 * no-argument callback is expected.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteTooltipMode

internal class TooltipDismissedCallback(private val viewModel: CreateRouteViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.updateTooltipMode(
            CreateRouteTooltipMode.Idle.instance,
        )
    }
}
