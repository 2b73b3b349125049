/*
 * Gson model of the sort a page of ratings came back with: direction and property are nested
 * objects that carry strings, beside three flags.
 */
package uk.co.norralio.ratings.model.api.v4.rating

import com.google.gson.annotations.SerializedName

/**
 * How the ratings service sorted a page of ratings.
 */
data class RatingSortResponse(
    @SerializedName("direction") val direction: Direction,
    @SerializedName("property") val property: Property,
    @SerializedName("ignoreCase") val ignoreCase: Boolean,
    @SerializedName("ascending") val ascending: Boolean,
    @SerializedName("descending") val descending: Boolean,
) {
    /**
     * The sort order as a string; null when absent.
     */
    data class Direction(@SerializedName("order") val order: String?)

    data class Property(@SerializedName("direction") val direction: String?)
}
