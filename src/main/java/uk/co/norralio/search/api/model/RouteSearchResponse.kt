package uk.co.norralio.search.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.provider.ProviderType

/**
 * A public route found by the route search; [distance] is its length in metres.
 */
data class RouteSearchResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("activity") val activity: ActivityType? = null
) {
    fun toSearchResult(provider: ProviderType) = RouteSearchResult(name, provider, id, distance, activity)
}
