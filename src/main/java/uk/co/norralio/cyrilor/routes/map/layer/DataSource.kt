/*
 * Turns a GPXModel into a geometry, either directly or lazily as an RxJava 1 Observable or RxJava
 * 2 Single.
 */
package uk.co.norralio.cyrilor.routes.map.layer

import com.esri.core.geometry.Geometry
import io.reactivex.Single
import rx.Observable
import uk.co.norralio.routesync.model.GPXModel

interface DataSource {

    fun getGeometryStream(gpxModel: GPXModel?): Observable<Geometry>

    fun getGeometryStreamV2(gpxModel: GPXModel): Single<Geometry>

    fun createGeometry(gpxModel: GPXModel): Geometry
}
