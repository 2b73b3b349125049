/*
 * Holds the characteristics of a new activity for Gson serialization under the annotated JSON
 * keys; date, a string, is required while every other field defaults to null.
 */
package uk.co.norralio.cyrilor.activities.model.create

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.route.characteristics.Activity

data class ActivityCharacteristicsCreateModel(
    @SerializedName("activityType")
    val activityType: Activity? = null,
    @SerializedName("date")
    val date: String,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("movingTime")
    val movingTime: Long? = null,
    @SerializedName("routeId")
    val routeId: String? = null
)
