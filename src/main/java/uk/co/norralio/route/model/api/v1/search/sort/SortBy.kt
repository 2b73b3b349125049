package uk.co.norralio.route.model.api.v1.search.sort

/**
 * What a route search is ordered by.
 */
enum class SortBy {
    POPULARITY_SCORE,
    COUNT_RATING,
    AVERAGE_RATING,
    MODIFIED_AT,
}
