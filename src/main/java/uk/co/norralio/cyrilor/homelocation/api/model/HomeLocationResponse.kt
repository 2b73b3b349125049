/*
 * Gson-mapped response whose location is nullable, so a missing home location fits.
 */
package uk.co.norralio.cyrilor.homelocation.api.model

import com.google.gson.annotations.SerializedName

data class HomeLocationResponse(
    @SerializedName("location")
    val location: Location?,
)
