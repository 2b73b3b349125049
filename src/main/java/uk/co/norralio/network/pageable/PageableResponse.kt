package uk.co.norralio.network.pageable

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged API result.
 */
data class PageableResponse<T>(
    @SerializedName("content") val content: List<T>
)
