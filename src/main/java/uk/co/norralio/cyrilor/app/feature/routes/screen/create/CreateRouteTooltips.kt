package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteTooltipMode

// The create-route tour's steps, shared by the screen's tooltip host and its sheet effects.

/** The tooltip is dismissed before the view model is told the step it was closed at. */
fun closeTooltip(
    tooltipsScope: CoroutineScope,
    tooltipHostState: OsTooltipHostState,
    viewModel: CreateRouteViewModel,
    tooltipOffset: Int,
    tooltipCount: Int,
) {
    tooltipsScope.launch {
        tooltipHostState.dismiss()
        viewModel.onTooltipClosed(tooltipOffset, tooltipCount)
    }
}

fun dismissTooltip(tooltipsScope: CoroutineScope, tooltipHostState: OsTooltipHostState, viewModel: CreateRouteViewModel) {
    tooltipsScope.launch {
        tooltipHostState.dismiss()
        viewModel.updateTooltipMode(CreateRouteTooltipMode.Idle.instance)
    }
}

fun showNextTooltip(tooltipsScope: CoroutineScope, tooltipHostState: OsTooltipHostState) {
    tooltipsScope.launch {
        tooltipHostState.showNext()
    }
}

fun pauseTooltip(tooltipsScope: CoroutineScope, tooltipHostState: OsTooltipHostState) {
    tooltipsScope.launch { tooltipHostState.pause() }
}

/** Resume is skipped when no tooltip is current, so a tooltip that was never started stays away. */
fun resumeTooltip(tooltipHostState: OsTooltipHostState) {
    if (tooltipHostState.currentTooltip != null) {
        tooltipHostState.resume()
    }
}
