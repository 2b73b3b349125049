/*
 * Adapts the Retrofit NonVehicleRoutingApi to NonVehicleRoutingApiService, always sending SRS
 * "wgs84" and mapping each raw response to a typed model. A body is parsed only for codes in
 * RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE. Any other code, an absent body or a null parse result
 * throws inside map, and the Single delivers that as an error. The error is the optional
 * errorHandler's result, or ModelMappingException when no handler is set or it yields null.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Single

import uk.co.norralio.routesync.exception.ModelMappingException
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.nearest.NearestResponse
import uk.co.norralio.routesync.model.route.NonvehicleRouteResponse
import uk.co.norralio.routesync.util.ApiErrorHandler
import uk.co.norralio.routesync.util.RetrofitUtil
import uk.co.norralio.routesync.util.extractBody
import uk.co.norralio.routesync.util.fromJson
import uk.co.norralio.routesync.util.toQueryNames
import uk.co.norralio.routesync.util.toQueryString

class NonVehicleRoutingApiImpl @JvmOverloads constructor(
    private val api: NonVehicleRoutingApi,
    private val errorHandler: ApiErrorHandler? = null
) : NonVehicleRoutingApiService {

    override fun getNearestPoint(apiKey: String, point: GPXPoint): Single<NearestResponse> {
        return api
            .getNearestPoint(apiKey, SRS, point.toQueryString())
            .map {
                if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                    val nearestResponse = it.extractBody()?.fromJson(NearestResponse::class.java)
                    if (nearestResponse != null) {
                        return@map nearestResponse
                    }
                }

                throw errorHandler?.handleError(it) ?: ModelMappingException(it)
            }
    }

    override fun getRoute(
        apiKey: String,
        vehicle: String,
        points: List<GPXPoint>
    ): Single<NonvehicleRouteResponse> {
        // Sends instructions as true and points_encoded as false, and keeps only the text after
        // the first '=' of each toQueryNames entry, e.g. "point=51.5,-0.1" becomes "51.5,-0.1"; an
        // entry without '=' passes through whole.
        return api
            .getRoute(
                apiKey,
                true,
                SRS,
                vehicle,
                false,
                points.toQueryNames().map { it.substringAfter('=') })
            .map {
                if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                    val nonvehicleRouteResponse = it.extractBody()?.fromJson(NonvehicleRouteResponse::class.java)
                    if (nonvehicleRouteResponse != null) {
                        return@map nonvehicleRouteResponse
                    }
                }

                throw errorHandler?.handleError(it) ?: ModelMappingException(it)
            }
    }

    companion object {
        const val SRS = "wgs84"
    }
}
