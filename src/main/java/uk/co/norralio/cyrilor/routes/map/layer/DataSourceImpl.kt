/*
 * Creates route geometry through GeometryService, offering it directly or wrapped in lazy RxJava 1
 * and RxJava 2 streams that build it only on subscription.
 */
package uk.co.norralio.cyrilor.routes.map.layer

import com.esri.core.geometry.Geometry
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable
import uk.co.norralio.gis.GeometryService
import uk.co.norralio.routesync.model.GPXModel

class DataSourceImpl @Inject constructor(private val geometryService: GeometryService) : DataSource {

    override fun getGeometryStream(gpxModel : GPXModel?): Observable<Geometry> {
        // A null model gives an error stream instead of throwing; defer delays building the
        // geometry until subscription.
        return gpxModel?.let {
            Observable.defer { Observable.just(createGeometry(it)) }
        } ?: Observable.error(Exception("GPXModel is null"))
    }

    override fun getGeometryStreamV2(gpxModel: GPXModel): Single<Geometry> {
        // fromCallable delivers any exception from createGeometry as onError.
        return Single.fromCallable{ createGeometry(gpxModel) }
    }

    override fun createGeometry(gpxModel: GPXModel): Geometry {
        // Throws if the service returns null; inside the streams that becomes an error.
        return geometryService.createGeometry(gpxModel)!!
    }
}
