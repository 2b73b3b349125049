/*
 * Gson target for one route path, with optional crs, distance, time and weight, plus instructions,
 * points and bbox.
 */
package uk.co.norralio.routesync.model.route.routePath

import com.google.gson.annotations.SerializedName
import uk.co.norralio.routesync.model.nearest.Crs
import uk.co.norralio.routesync.model.route.routePath.instructions.Instruction
import uk.co.norralio.routesync.model.route.routePath.points.Points

/**
 * Nullable numbers stay null when their key is missing, while the non-null points_encoded Boolean
 * is left false.
 */
data class RoutePath(

        @SerializedName("crs")
        val crs: Crs?,
        @SerializedName("distance")
        val distance: Double?,
        @SerializedName("time")
        val time: Double?,
        @SerializedName("points_encoded")
        val points_encoded: Boolean,
        @SerializedName("weight")
        val weight: Double?,
        @SerializedName("instructions")
        val instructions: ArrayList<Instruction>,
        @SerializedName("points")
        val points: Points,
        @SerializedName("bbox")
        val bbox: ArrayList<Double>
)
