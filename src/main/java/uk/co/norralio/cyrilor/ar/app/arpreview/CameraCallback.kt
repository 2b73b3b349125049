package uk.co.norralio.cyrilor.ar.app.arpreview

/**
 * Told when the camera preview runs, with the camera's horizontal and vertical view angles in degrees.
 */
interface CameraCallback {
    fun onCameraReady(horizontal: Float, vertical: Float)
}
