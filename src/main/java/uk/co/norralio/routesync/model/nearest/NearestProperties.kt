/*
 * Gson-mapped properties holding an optional name from the service.
 */
package uk.co.norralio.routesync.model.nearest

import com.google.gson.annotations.SerializedName

data class NearestProperties(
        @SerializedName("name")
        val name: String?
)
