package uk.co.norralio.route.model.api.v1.popular

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The popular routes near a place, as a titled collection.
 */
data class PopularRoutesResponse(
    @SerializedName("collectionTitle") val collectionTitle: String,
    @SerializedName("routes") val routes: List<RouteMetadata>,
)
