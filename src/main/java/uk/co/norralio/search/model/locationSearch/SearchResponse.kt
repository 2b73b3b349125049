/*
 * Describes one location search hit as Gson reads it and turns it into a
 * LocationSearchResult.Location. The location and bbox fields are parsed by custom adapters. The
 * optional address is collapsed into a single context string. The caller supplies the provider at
 * conversion time, because the response itself carries none.
 */
package uk.co.norralio.search.model.locationSearch

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.search.Category
import uk.co.norralio.network.adapter.BoundsAdapter
import uk.co.norralio.network.adapter.EPSGPointAdapter
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.provider.ProviderType

data class SearchResponse(
    @SerializedName("poiId") val poiId: String?,
    val name: String,
    @JsonAdapter(EPSGPointAdapter::class) val location: Coordinates,
    @JsonAdapter(BoundsAdapter::class) @SerializedName("bbox") var bounds: Bounds? = null,
    val address: AddressResponse? = null,
    val category: Category? = null
) {

    /**
     * Builds the parts in the order postcode, region or county, then country, skipping null or
     * blank parts. For example, postCode "A", region "", county "B" and country "C" give "A, B,
     * C". It returns null when the response is null or every part is blank, so callers never get
     * an empty string.
     */
    private fun format(response: AddressResponse?): String? {
        response?.let {
            val addressList = mutableListOf<String>()
            it.postCode?.let { postCode ->
                postCode.ifNotNullOrBlank { callback ->
                    addressList += callback
                }
            }
            // The county is only used when the region is missing or blank
            it.region?.let { region ->
                region.ifNotNullOrBlank { callback ->
                    addressList += callback
                }
            } ?: it.county?.let { county ->
                county.ifNotNullOrBlank { callback ->
                    addressList += callback
                }
            }
            it.country?.let { country ->
                country.ifNotNullOrBlank { callback ->
                    addressList += callback
                }
            }
            return if (addressList.isNotEmpty()) {
                addressList.joinToString(", ")
            } else {
                null
            }
        }
        return null
    }

    /**
     * It returns the receiver only when the callback ran, otherwise null. That null is what makes
     * the surrounding let yield null for a blank region, so the elvis falls through to the county.
     */
    private fun String?.ifNotNullOrBlank(callback: (item: String) -> Unit): String? {
        if (this.isNullOrBlank()) {
            return null
        }
        callback.invoke(this)
        return this
    }

    /**
     * Copies the parsed fields unchanged and adds the caller's provider. Context is null whenever
     * format produced nothing.
     */
    fun toSearchResult(provider: ProviderType): LocationSearchResult.Location {
        val formattedAddress = address?.let { format(address) }
        return LocationSearchResult.Location(
            name = name,
            provider = provider,
            location = this.location,
            context = formattedAddress,
            bounds = this.bounds,
            category = this.category,
            poiId = this.poiId
        )
    }
}
