package uk.co.norralio.cyrilor.app.feature.preferences.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed

/**
 * The user's preferences as the server keeps them: units, activity speeds and the route and
 * activity line styles, with the time they were last edited ([editedAt], epoch millis). Any of
 * them may be missing from the server's copy.
 */
data class UserPreferences(
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("unitSystem") val unitSystem: Unit? = null,
    @SerializedName("editedAt") val editedAt: Long? = null,
    @SerializedName("activitySpeeds") val activitySpeeds: SpeedWrapper? = null,
    @SerializedName("routeSettings") val routeSettings: LineStyleSettings? = null,
    @SerializedName("activitySettings") val activitySettings: LineStyleSettings? = null,
)

/** The activity speeds, in km/h, under the server's "values". */
data class SpeedWrapper(
    @SerializedName("values") val values: Speed? = null,
)

/** A route or activity line style as the server keeps it. */
data class LineStyleSettings(
    @SerializedName("lineColourHex") val colorName: String? = null,
    @SerializedName("lineOpacity") val opacity: Float? = null,
    @SerializedName("lineThickness") val thickness: Int? = null,
)

fun StyleSettings.toLineStyleSettings() = LineStyleSettings(color.value, opacity, width)
