package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.route.characteristics.Activity

/**
 * One activity filter of a search: by the route's activity, or by the activities it suits.
 */
data class ActivityQuery(
    @SerializedName("activity") val activity: Activity? = null,
    @SerializedName("suitableActivities") val suitableActivities: List<Activity>? = null,
)
