/*
 * Renders one create-route tooltip and turns its next, action, click and close events into calls
 * on the tooltip host state and the view models. The constructor holds the shared host state,
 * coroutine scope, both view models and the view state. Invoke is the composable entry point and
 * runs for each OsTooltipData shown. Each event goes through a companion helper, which passes
 * those same objects on to top-level tooltip functions, so the helpers hold no state of their own.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.material.component.tooltip.OsTooltipData
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltip
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

internal class TooltipHostContent(
    private val tooltipHostState: OsTooltipHostState,
    private val tooltipsScope: CoroutineScope,
    private val viewModel: CreateRouteViewModel,
    private val mainActivityViewModel: MainActivityViewModel,
    private val viewState: State<CreateRouteViewState>,
) {
    @Composable
    operator fun invoke(tooltip: OsTooltipData) {
        // Position and count are read from the host state on each composition, and a null tooltips
        // list gives a count of 0. isVisible comes from viewState.value, so a change to that State
        // recomposes this call.
        CreateRouteTooltip(
            tooltipContent = tooltip,
            tooltipOffset = tooltipHostState.currentTooltipIndex(),
            tooltipCount = tooltipHostState.tooltips?.size ?: 0,
            isVisible = viewState.value.isTooltipVisible,
            onNextTooltip = { showNextTooltip(tooltipsScope, tooltipHostState) },
            onAction = {
                onSnapToPathAndDismiss(
                    mainActivityViewModel,
                    tooltipsScope,
                    tooltipHostState,
                    viewModel,
                )
            },
            onClick = {
                onSnapToPathAction(
                    mainActivityViewModel,
                    tooltipsScope,
                    tooltipHostState,
                    viewModel,
                )
            },
            onClose = {
                onTooltipClose(
                    tooltipHostState,
                    tooltipsScope,
                    viewModel,
                )
            },
        )
    }

    companion object {
        private fun onTooltipClose(
            tooltipHostState: OsTooltipHostState,
            tooltipsScope: CoroutineScope,
            viewModel: CreateRouteViewModel,
        ) {
            // Offset and count are read again at close time, so they reflect the host state when
            // the close happens rather than when the tooltip was drawn.
            closeTooltip(
                tooltipsScope = tooltipsScope,
                tooltipHostState = tooltipHostState,
                viewModel = viewModel,
                tooltipOffset = tooltipHostState.currentTooltipIndex(),
                tooltipCount = tooltipHostState.tooltips?.size ?: 0,
            )
        }

        private fun onSnapToPathAndDismiss(
            mainActivityViewModel: MainActivityViewModel,
            tooltipsScope: CoroutineScope,
            tooltipHostState: OsTooltipHostState,
            viewModel: CreateRouteViewModel,
        ) {
            // The upsell for the SnapToPath benefit is requested before the tooltip is dismissed.
            mainActivityViewModel.showUpsell(IndividualBenefit.SnapToPath)
            dismissTooltip(tooltipsScope, tooltipHostState, viewModel)
        }

        private fun onSnapToPathAction(
            mainActivityViewModel: MainActivityViewModel,
            tooltipsScope: CoroutineScope,
            tooltipHostState: OsTooltipHostState,
            viewModel: CreateRouteViewModel,
        ) {
            // Runs the same steps as onSnapToPathAndDismiss, in the same order.
            mainActivityViewModel.showUpsell(IndividualBenefit.SnapToPath)
            dismissTooltip(tooltipsScope, tooltipHostState, viewModel)
        }
    }
}
