package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.api.v1.search.sort.SortBy
import uk.co.norralio.route.model.api.v1.search.sort.SortDirection

/**
 * Which page of a search to return, and in which order (first sort key first).
 */
data class PageParameters(
    @SerializedName("page") val page: Int = 0,
    @SerializedName("size") val size: Int = 20,
    @SerializedName("sortOrders") val sortOrders: Map<SortBy, SortDirection>? = null,
)
