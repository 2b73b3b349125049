package uk.co.norralio.offlinemaps.api.model

import com.google.gson.annotations.SerializedName

/**
 * An offline map as the server keeps it; [bbox] is west, south, east, north; a paper map's carries its [productId].
 */
data class RemoteOfflineMap(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("styleUrl") val styleUrl: String,
    @SerializedName("layerType") val layerType: String,
    @SerializedName("bbox") val bbox: List<Double>,
    @SerializedName("zoomMin") val zoomMin: Double,
    @SerializedName("zoomMax") val zoomMax: Double,
    @SerializedName("pixelRatio") val pixelRatio: Float,
    @SerializedName("routeId") val routeId: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("mapSeries") val mapSeries: String? = null
)
