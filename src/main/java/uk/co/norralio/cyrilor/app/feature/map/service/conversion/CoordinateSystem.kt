package uk.co.norralio.cyrilor.app.feature.map.service.conversion

import kotlinx.serialization.Serializable

/** A point in the coordinate system that serves its area best. */
@Serializable
sealed class CoordinateSystem {
    /** The point's text in this system, or null where it is shown in degrees. */
    abstract fun formatted(): String?

    /** The British National Grid (OSGB36): metres east and north of the grid's origin, and its grid reference. */
    @Serializable
    data class EPSG27700(val easting: Int, val northing: Int, val code: String) : CoordinateSystem() {
        override fun formatted(): String = code
    }

    /** The Irish Grid (TM65): metres east and north of the grid's origin, and its grid reference. */
    @Serializable
    data class EPSG29903(val easting: Int, val northing: Int, val code: String) : CoordinateSystem() {
        override fun formatted(): String = code
    }

    /** WGS84 degrees, for points off the grids. */
    @Serializable
    data class EPSG4326(val latitude: Double, val longitude: Double) : CoordinateSystem() {
        override fun formatted(): String? = null
    }
}
