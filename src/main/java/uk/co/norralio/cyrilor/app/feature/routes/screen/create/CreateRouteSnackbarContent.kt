/*
 * Builds the snackbar area of the create-route screen as a column that stacks animated quick
 * actions, a waypoint snackbar and the host's snackbar. The class reads its Compose State holders
 * during composition and passes user events on to the view model. Selecting a new waypoint also
 * expands the scaffold's bottom sheet inside a coroutine. A separate top-level function picks the
 * content to draw for each kind of snackbar data.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.QuickAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.material.component.OsSnackbarData

/**
 * Takes State holders rather than plain values, so reading each .value inside invoke makes this
 * content recompose when those values change.
 */
internal class CreateRouteSnackbarContent(
    private val viewModel: CreateRouteViewModel,
    private val selectedWaypoint: State<WaypointItem?>,
    private val tooltipsScope: CoroutineScope,
    private val scaffoldState: OsMaterialScaffoldState,
    private val quickActions: State<List<QuickAction>>,
    private val selectedLocation: State<LocationItem?>,
    private val viewState: State<CreateRouteViewState?>
) {
    @Composable
    operator fun invoke(snackbarHostState: OsSnackbarHostState) {
        Column {
            // When the quick action list changes, AnimatedContent animates from the old list to
            // the new one, and each list sends its clicks to onQuickActionClicked.
            AnimatedContent(targetState = quickActions.value, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                it.QuickActions(viewModel::onQuickActionClicked)
            }

            WaypointSnackBar(
                selectedWaypoint = selectedWaypoint.value,
                selectedLocation = selectedLocation.value,
                viewState = viewState.value,
                onMoreDetailsClicked = {
                    viewModel.onNavigateToSheet(CreateRouteBottomSheet.WaypointDetails(it))
                },
                onWaypointValueClicked = viewModel::onWaypointValueClicked,
                onWaypointSelected = { waypointValue ->
                    if (waypointValue != null && waypointValue != selectedWaypoint.value) {
                        // Only a non-null value that differs from the current selection expands
                        // the sheet, so reselecting the same waypoint or clearing the selection
                        // leaves it as it is. The view model is told about the selection either
                        // way.
                        tooltipsScope.launch {
                            scaffoldState.bottomSheetState.expand()
                        }
                    }

                    viewModel.onWaypointSelected(waypointValue)
                }
            )

            // Placed after the waypoint snackbar, so host snackbars appear below the quick actions
            // and waypoint content.
            Snackbar(snackbarHostState)
        }
    }
}

internal @Composable fun CreateRouteSnackbarContent(snackbar: OsSnackbarData) {
    // Any snackbar data that is not one of these two types falls through to Unit and draws
    // nothing.
    return when (snackbar) {
        is CreateRouteSnackbar.UnsupportedActivity -> UnsupportedActivitySnackbar()
        is CreateRouteSnackbar.ConnectionBetweenPoints -> ConnectionBetweenPointsSnackbar()
        else -> Unit
    }
}
