package uk.co.norralio.routesync.transformation

import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.service.GpxService

/**
 * Completes a GPX model read from a file or a stored draft with what the app derives from its
 * points: the bounding box and the start and end points, where the model has none.
 */
class OsRouteTransformer(private val gpxService: GpxService) {

    /**
     * Changes the given model in place and returns it. A model without points is left as it is.
     */
    fun transform(gpxModel: GPXModel): GPXModel {
        val points = gpxService.retrieveAllPoints(gpxModel)
        if (points.isEmpty()) {
            return gpxModel
        }
        if (gpxModel.boundingBox == null) {
            gpxModel.boundingBox = gpxService.getBoundingBox(points)
        }
        if (gpxModel.startPoint == null) {
            gpxModel.startPoint = points.first()
        }
        if (gpxModel.endPoint == null) {
            gpxModel.endPoint = points.last()
        }
        return gpxModel
    }
}
