/*
 * Turns a GPX model into Esri geometry. Points from GpxService are copied in order into a
 * MultiPoint with longitude as x and latitude as y. createGeometry then joins them into one
 * Polyline path, or returns null when there are no points.
 */
package uk.co.norralio.gis

import com.esri.core.geometry.Geometry
import com.esri.core.geometry.MultiPoint
import com.esri.core.geometry.Polyline

import javax.inject.Inject

import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.service.GpxService

class GeometryService @Inject constructor(val gpxService: GpxService) {
    fun createPath(model: GPXModel): MultiPoint {
        return createPath(gpxService.retrieveAllPoints(model))
    }

    fun createPath(gpxPoints: List<GPXPoint>?): MultiPoint {
        // A null list throws IllegalStateException; the check also smart-casts the list to
        // non-null.
        check(gpxPoints != null)
        val path = MultiPoint()
        gpxPoints.forEach { point -> path.add(point.longitude, point.latitude) }
        return path
    }

    //Use this when you have a path and you want to draw a line rather than just plot points
    fun createGeometry(model: GPXModel): Geometry? {
        val path = createPath(model)

        val polyline = Polyline()

        if (path.pointCount > 0) {
            add(path, polyline)
            // Points A, B, C become one path A→B→C; a polyline left with no paths falls back to
            // the first point.
            return if (polyline.pathCount == 0) path.getPoint(0) else polyline
        }

        return null
    }

    fun add(path: MultiPoint, polyline: Polyline) {
        val temp = Polyline()

        if (path.pointCount > 0) {
            temp.startPath(path.getPoint(0))
            for (i in 1 until path.pointCount) {
                temp.lineTo(path.getPoint(i))
            }
        }

        // Passing false keeps the points in their original order.
        polyline.add(temp, false)
    }
}
