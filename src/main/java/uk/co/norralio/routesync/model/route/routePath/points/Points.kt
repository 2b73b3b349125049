/*
 * Gson-mapped holder for routed coordinates, one list of doubles per point.
 */
package uk.co.norralio.routesync.model.route.routePath.points

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("coordinates")
    val coordinates: ArrayList<ArrayList<Double>>
)
