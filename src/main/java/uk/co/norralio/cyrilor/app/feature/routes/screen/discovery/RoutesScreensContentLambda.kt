package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState

/** The selected route's card over the map, as the routes screen's snackbar host shows it. */
internal class RoutesScreensContentLambda(
    private val discoveryViewModel: DiscoveryViewModel,
    private val selectedRouteState: State<SelectedRouteState?>,
) {
    @Composable
    operator fun invoke() {
        SelectedRouteCard(selectedRouteState.value, discoveryViewModel)
    }
}
