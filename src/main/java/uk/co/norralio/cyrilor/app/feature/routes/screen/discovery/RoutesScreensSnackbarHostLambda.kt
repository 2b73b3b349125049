/*
 * Composable for the snackbar-host slot that wraps the routes content in AnimatedVisibility. It
 * enters while the selected route state holds a value and exits once it reads null, and reading it
 * here recomposes on change.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState

internal class RoutesScreensSnackbarHostLambda(
    private val selectedRouteState: State<SelectedRouteState?>,
    private val discoveryViewModel: DiscoveryViewModel,
) {
    @Composable
    operator fun invoke(it: OsSnackbarHostState) {
        AnimatedVisibility(selectedRouteState.value != null) {
            // The same State object is passed on, so the content reads the selection itself.
            RoutesScreensContentLambda(
                discoveryViewModel = discoveryViewModel,
                selectedRouteState = selectedRouteState,
            ).invoke()
        }
    }
}
