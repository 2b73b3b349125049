package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryAction

/**
 * Observes actions of the discover map tab.
 */
internal class DiscoveryActionObserver(private val receiver: RoutesFragment) :
    (DiscoveryAction) -> kotlin.Unit {
    override fun invoke(action: DiscoveryAction) {
        when (action) {
            is DiscoveryAction.ApplyZoom -> {
                // Zooms to a fixed level
                receiver.mapManager?.let { manager ->
                    with(MapManagerExtensions) {
                        // Every Zoom action targets level 8.0. Nothing happens while the map
                        // manager is null.
                        manager.moveCameraToZoom(8.0)
                    }
                }
            }

            is DiscoveryAction.ClearMarkers -> {
                // Markers are cleared by passing the discovery manager an empty list. This is
                // skipped while the manager is null.
                receiver.discoveryManager?.displayDataOnMap(emptyList())
            }

            // The legend and marker visibility are the fragment's own observer's.
            else -> Unit
        }
    }
}
