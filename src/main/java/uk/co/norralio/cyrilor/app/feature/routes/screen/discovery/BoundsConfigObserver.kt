package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toLatLongBounds
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.BoundsConfig

/**
 * Moves the map camera to the bounds of the observed configuration when needed.
 */
internal class BoundsConfigObserver(private val receiver: RoutesFragment) :
    (BoundsConfig?) -> kotlin.Unit {
    override fun invoke(config: BoundsConfig?) {
        // A null config leaves the camera where it is.
        if (config == null) {
            return
        }

        // Null when the fragment has no map manager, and then any non-null new bounds trigger a
        // move.
        val maps = receiver.mapManager?.let { MapboxExtensions.visibleBounds((it as MapBoxMapManager).mapView.mapboxMap) }
        val bounds = config.bounds
        val newBounds = bounds?.let { with(BoundsExtensions) { it.toMapBounds() } }
        // Without the flag, the camera only moves when the new bounds are not strictly inside the visible ones
        val shouldMove = config.locationActivated || newBounds != null && (
            maps == null || !(
                newBounds.latitudeNorth < maps.latitudeNorth &&
                    newBounds.latitudeSouth > maps.latitudeSouth &&
                    newBounds.longitudeEast < maps.longitudeEast &&
                    newBounds.longitudeWest > maps.longitudeWest
                )
            )

        // Edges are compared strictly, so new bounds that share the visible north edge still move
        // the camera. If locationActivated is set but the bounds are null, there is nothing to
        // move to and the method returns here.
        if (
            !shouldMove || bounds == null
        ) {
            return
        }

        receiver.mapManager?.let { manager ->
            with(MapManagerExtensions) {
                // Padding is passed as dimension resource ids: the card inset at the top, a separate bottom inset.
                manager.moveCameraToBounds(
                    receiver.requireView(),
                    bounds.toLatLongBounds(),
                    appBarHeightRes = R.dimen.routes_card_component_inset,
                    bottomSheetHeightRes = R.dimen.map_actions_component_inset,
                )
            }
        }
    }
}
