/*
 * Gson-mapped location pairing optional coordinates with a type string, which Gson may still leave
 * null.
 */
package uk.co.norralio.cyrilor.homelocation.api.model

import com.google.gson.annotations.SerializedName

import uk.co.norralio.cyrilor.homelocation.model.Coordinates

data class Location(
    @SerializedName("coordinates")
    val coordinates: Coordinates?,
    @SerializedName("type")
    val type: String,
)
