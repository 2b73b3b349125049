/*
 * Collects permission states for HomeViewModel; each emitted state re-checks location permissions
 * through the view model's flowPermission.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import java.util.Arrays
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.permissions.AndroidFlowPermission
import uk.co.norralio.permissions.model.PermissionState

private class HomeViewModelPopularRoutesSectionActions1RequestPermissions13(
    private val viewModel: HomeViewModel,
) : FlowCollector<PermissionState> {
    override suspend fun emit(value: PermissionState) {
        // Throws ClassCastException unless flowPermission is an AndroidFlowPermission; copyOf
        // passes the first two location permissions, null-padded if fewer exist.
        with(viewModel) {
            (flowPermission as AndroidFlowPermission).checkPermissions(
                *Arrays.copyOf(HomeViewModel.LOCATION_PERMISSIONS, 2)
            )
            val locationPermission = HomeViewModel.LocationPermission.GRANTED
        }
    }
}
