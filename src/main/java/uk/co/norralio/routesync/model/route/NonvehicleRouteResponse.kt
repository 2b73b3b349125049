/*
 * Gson target for a route response: a list of route paths plus optional timing info.
 */
package uk.co.norralio.routesync.model.route

import com.google.gson.annotations.SerializedName
import uk.co.norralio.routesync.model.route.info.Info
import uk.co.norralio.routesync.model.route.routePath.RoutePath

data class NonvehicleRouteResponse(

        @SerializedName("paths")
        val paths: ArrayList<RoutePath>,
        @SerializedName("info")
        val info: Info?
)
