package uk.co.norralio.review.model

/**
 * How a page of ratings came sorted.
 */
data class RatingSortResponse(
    val direction: SortOrder,
    val property: SortProperty,
    val ignoreCase: Boolean,
    val ascending: Boolean,
    val descending: Boolean,
)
