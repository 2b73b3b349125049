/*
 * Gson-mapped reply carrying a collection title and the metadata of nearby saved routes.
 */
package uk.co.norralio.route.api.v1.route.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.route.metadata.RouteMetadata

data class NearbySavedRoutesResponse(
    @SerializedName("collectionTitle")
    val collectionTitle: String,
    @SerializedName("routes")
    val routes: List<RouteMetadata>
)
