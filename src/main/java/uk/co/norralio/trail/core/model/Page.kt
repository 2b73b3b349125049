/*
 * Holds one page of items along with its position and totals. `map` turns the items into another
 * type and keeps the paging numbers as they are.
 */
package uk.co.norralio.trail.core.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged server result.
 */
data class Page<T>(
    @SerializedName("content") val content: List<T> = emptyList(),
    @SerializedName("number") val number: Int = 0,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("totalElements") val totalElements: Long = 0,
    @SerializedName("totalPages") val totalPages: Int = 0,
) {
    /**
     * Only the items are transformed. For example, a page 2 of 5 with size 20 stays page 2 of 5
     * with size 20.
     */
    fun <R> map(transform: (T) -> R): Page<R> =
        Page(content.map(transform), number, size, totalElements, totalPages)
}
