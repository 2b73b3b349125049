package uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api

import retrofit2.http.GET
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.packages.model.MapPackage

/** The user's smart maps at the back end: the map package (area, product) of each paper map the user holds. */
interface EntitlementApi {
    @GET("entitlement-api/v1/packages")
    suspend fun getMapPackages(): List<MapPackage>
}
