package uk.co.norralio.mappreferences.camera

import uk.co.norralio.mappreferences.camera.model.CameraPosition
import uk.co.norralio.preferences.Preferences

/**
 * Remembers the last map camera position across launches. Values are stored as text so that no
 * precision is lost; a missing value is stored as an empty string.
 */
class CameraPreferences(private val preferences: Preferences) {

    fun save(position: CameraPosition) {
        preferences.setString(KEY_LATITUDE, position.latitude.toString())
        preferences.setString(KEY_LONGITUDE, position.longitude.toString())
        preferences.setString(KEY_ZOOM, position.zoom?.toString().orEmpty())
        preferences.setString(KEY_BEARING, position.bearing?.toString().orEmpty())
        preferences.setString(KEY_PITCH, position.pitch?.toString().orEmpty())
    }

    /**
     * The saved position, or null when none was saved yet.
     */
    fun fetch(): CameraPosition? {
        val latitude = read(KEY_LATITUDE) ?: return null
        val longitude = read(KEY_LONGITUDE) ?: return null
        return CameraPosition(latitude, longitude, read(KEY_ZOOM), read(KEY_BEARING), read(KEY_PITCH))
    }

    /** The same as [fetch]. */
    fun getCameraPosition(): CameraPosition? = fetch()

    private fun read(key: String): Double? = preferences.getString(key, "").toDoubleOrNull()

    private companion object {
        const val KEY_LATITUDE = "camera_position_latitude"
        const val KEY_LONGITUDE = "camera_position_longitude"
        const val KEY_ZOOM = "camera_position_zoom"
        const val KEY_BEARING = "camera_position_bearing"
        const val KEY_PITCH = "camera_position_pitch"
    }
}
