package uk.co.norralio.search.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.provider.ProviderType

/**
 * A public route found by the route search; [distance] is its length in metres, [activity] the key of its
 * activity type (such as "ON_FOOT_WALKING"), read as the app's other readers of activity keys read it.
 */
data class RouteSearchResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("activity") val activity: String? = null
) {
    fun toSearchResult(provider: ProviderType) = RouteSearchResult(name, provider, id, distance, ActivityType.fromKey(activity))
}
