/*
 * Turns the end of each map drag into a BoundingBox event. The caller registers listener with the
 * MapboxMap. When a gesture ends, the view's extent polygon is reduced to its envelope and pushed
 * to a PublishSubject exposed as stream, so subscribers see only later gestures.
 */
package uk.co.norralio.cyrilor.mapbox.rx

import com.esri.core.geometry.Envelope
import com.esri.core.geometry.Polygon
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.maps.MapboxMap

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import uk.co.norralio.cyrilor.mapbox.MapboxMapView
import uk.co.norralio.routesync.model.BoundingBox

class MapboxBoundingBoxStream(val mapView: MapboxMapView) {

    private val subject = PublishSubject.create<BoundingBox>()

    val stream: Observable<BoundingBox>
        get() = subject

    val listener: MapboxMap.OnMoveListener = object : MapboxMap.OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {}

        override fun onMove(detector: MoveGestureDetector) {}

        // Arguments go in yMax, xMax, yMin, xMin order; for example, an envelope with x from 1 to
        // 3 and y from 5 to 8 yields (8, 3, 5, 1).
        override fun onMoveEnd(detector: MoveGestureDetector) {
            val polygon: Polygon = mapView.extent
            val envelope = Envelope()
            polygon.queryEnvelope(envelope)

            val extents = BoundingBox(
                    envelope.yMax,
                    envelope.xMax,
                    envelope.yMin,
                    envelope.xMin
            )
            subject.onNext(extents)
        }
    }
}
