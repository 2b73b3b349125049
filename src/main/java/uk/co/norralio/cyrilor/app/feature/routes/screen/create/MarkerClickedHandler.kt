/*
 * Forwards each clicked map marker unchanged to the fragment's route view model, serving as a
 * one-argument callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import pl.solnobex.maps.marker.Marker

internal class MarkerClickedHandler(private val fragment: CreateRouteFragment) : Function1<Marker, Unit> {
    override fun invoke(marker: Marker) {
        fragment.createRouteViewModel.onMarkerClicked(marker)
    }
}
