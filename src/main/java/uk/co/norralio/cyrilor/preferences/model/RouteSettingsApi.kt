/*
 * Gson-mapped form of RouteSettings whose JSON keys differ from the property names; every field is
 * nullable, so absent keys read as null.
 */
package uk.co.norralio.cyrilor.preferences.model

import com.google.gson.annotations.SerializedName

data class RouteSettingsApi(
    @SerializedName("lineColourHex") val color: String?,
    @SerializedName("lineOpacity") val opacity: Float?,
    @SerializedName("lineThickness") val thickness: Int?,
    @SerializedName("lineType") val lineType: LineType?,
    @SerializedName("routeTags") val routeTags: List<String>?
)
