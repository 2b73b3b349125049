package uk.co.norralio.review.model

/**
 * What a list of ratings is sorted by; [value] is the ratings service's name for it.
 */
enum class SortProperty(val value: String) {
    RATING("rating"),
}
