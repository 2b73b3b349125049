/*
 * Passes a tapped cluster's coordinates, with the view model's loadCluster, to the discovery
 * manager.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.model.MapCoordinates

class ClusterTapHandler(private val fragment: RoutesFragment) : (MapCoordinates) -> Unit {
    override fun invoke(coordinates: MapCoordinates) {
        // The tap is dropped while discoveryManager is null.
        fragment.discoveryManager?.selectCluster(coordinates, fragment.discoveryViewModel::loadCluster)
    }
}
