/*
 * Gson model of a map package that maps the JSON keys bbox, centre and product_id onto Kotlin
 * property names.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps.api.packages.model

import com.google.gson.annotations.SerializedName

data class MapPackage (
    @SerializedName("bbox")
    val bounds: List<Double>,

    @SerializedName("centre")
    val center: List<Double>,

    @SerializedName("product_id")
    val productId: String
)
