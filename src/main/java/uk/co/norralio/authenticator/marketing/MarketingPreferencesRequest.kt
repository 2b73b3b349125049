package uk.co.norralio.authenticator.marketing

import com.google.gson.annotations.SerializedName

/**
 * DTO for the API marketing preferences update
 */
data class MarketingPreferencesRequest(
    @SerializedName("inspiration")
    val inspiration: Boolean,
    @SerializedName("detailsOffers")
    val detailsOffers: Boolean
)
