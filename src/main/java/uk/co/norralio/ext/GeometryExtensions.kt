package uk.co.norralio.ext

import com.esri.core.geometry.Envelope
import com.esri.core.geometry.Geometry
import uk.co.norralio.offlinemaps.model.Bounds

/**
 * The box around the geometry, whose x is longitude and y latitude.
 */
val Geometry.bounds: Bounds
    get() = Envelope().also { queryEnvelope(it) }.let {
        Bounds(latitudeNorth = it.yMax, latitudeSouth = it.yMin, longitudeEast = it.xMax, longitudeWest = it.xMin)
    }
