/*
 * Gson-mapped nearest-point result; coordinates arrive as longitude then latitude and are turned
 * into a GPXPoint with the order swapped.
 */
package uk.co.norralio.routesync.model.nearest

import com.google.gson.annotations.SerializedName
import uk.co.norralio.routesync.model.GPXPoint

data class NearestResponse(
        @SerializedName("error")
        val error: String?,
        @SerializedName("crs")
        val crs: Crs?,
        @SerializedName("distance")
        val distance: Double?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("coordinates")
        val coordinates: ArrayList<Double>?

) {

        /**
         * Holds only when distance is present and coordinates has exactly two entries.
         */
        val isValidResponse: Boolean get() = distance != null && coordinates != null && coordinates.size == 2

        /**
         * Returns null only when coordinates is absent; the list's size is checked by
         * isValidResponse, not here.
         */
        fun getGPXPoint(): GPXPoint? =

                coordinates?.let {

                        // For example, coordinates [-0.12, 51.5] give GPXPoint(51.5, -0.12).
                        val longitude = coordinates[0]
                        val latitude = coordinates[1]

                        GPXPoint(latitude, longitude)
                }

}
