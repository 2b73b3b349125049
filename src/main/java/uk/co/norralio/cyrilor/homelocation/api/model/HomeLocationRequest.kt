/*
 * Gson-mapped request body wrapping one non-null location under the JSON key location.
 */
package uk.co.norralio.cyrilor.homelocation.api.model

import com.google.gson.annotations.SerializedName

data class HomeLocationRequest(
    @SerializedName("location")
    val location: Location,
)
