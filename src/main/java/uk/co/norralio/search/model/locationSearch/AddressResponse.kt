package uk.co.norralio.search.model.locationSearch

import com.google.gson.annotations.SerializedName

/**
 * The address parts of a place found by the location search.
 */
data class AddressResponse(
    @SerializedName("postCode") val postCode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("country") val country: String? = null
)
