/*
 * Runs once the map is ready and reports the camera's current center and zoom to the map control
 * view model.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import pl.solnobex.maps.mapbox.MapBoxMapManager

internal class OnMapReadyZoomUpdate(private val fragment: TrackingFragment) : () -> Unit {
    override fun invoke() {
        fragment.mapManager?.let { manager ->
            val cameraHelper = (manager as MapBoxMapManager).cameraHelper
            fragment.mapControlViewModel.setZoomLevel(cameraHelper.getCenter(), cameraHelper.getCameraState().zoom)
        }
    }
}
