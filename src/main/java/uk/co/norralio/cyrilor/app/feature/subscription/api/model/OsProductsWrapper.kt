package uk.co.norralio.cyrilor.app.feature.subscription.api.model

import com.google.gson.annotations.SerializedName

/** The products the entitlement API lists; each product's id is its store SKU. */
data class OsProductsWrapper(
    @SerializedName("products") val productList: List<OsProduct>,
) {
    data class OsProduct(@SerializedName("id") val id: String)
}
