/*
 * Forwards a marker click to the fragment's details manager, dropping it while that manager is
 * null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import pl.solnobex.maps.marker.Marker

internal class OnReadyMarkerClick(
    private val fragment: RouteDetailsMapFragment
) : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        fragment.detailsManager?.onMarkerClick(marker)
    }
}
