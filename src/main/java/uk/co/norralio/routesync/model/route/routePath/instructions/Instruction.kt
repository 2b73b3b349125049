/*
 * Gson-mapped routing instruction that turns itself into a RoutePointModel, copying sign, text,
 * time and distance, with its point interval shifted by an offset.
 */
package uk.co.norralio.routesync.model.route.routePath.instructions

import com.google.gson.annotations.SerializedName
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.model.RoutePointModel

data class Instruction(
    @SerializedName("sign")
    private val sign: Int,

    @SerializedName("text")
    private val text: String?,

    @SerializedName("time")
    private val time: Long,

    @SerializedName("distance")
    private val distance: Double?,

    @SerializedName("interval")
    private val interval: ArrayList<Int>
) {
    fun toRouteModel(points: List<GPXPoint>, offset: Int = 0): RoutePointModel {
        val startId = interval[0] + offset
        val endId = interval[1] + offset

        // The interval is shifted for the model but the point is looked up unshifted: interval
        // [3,7] with offset 10 gives 13..17 and points[3].
        val model = RoutePointModel(points[startId - offset], startId, endId)

        model.description = text
        model.distance = distance ?: 0.0
        model.time = time

        model.sign = sign

        return model
    }
}
