/*
 * Characteristics of a listed activity; unlike the create model, activity, date and distance are
 * non-null, and date is a Date rather than a string.
 */
package uk.co.norralio.cyrilor.activities.model.list

import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.co.norralio.route.model.route.characteristics.Activity

data class ActivityCharacteristicsSummary(
    @SerializedName("activity")
    val activity: Activity,
    @SerializedName("date")
    val date: Date,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("movingTime")
    val movingTime: Long?,
    @SerializedName("routeId")
    val routeId: String?
)
