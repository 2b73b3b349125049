package uk.co.norralio.model.review

/**
 * A summary of a route's ratings: the average, how many there are and how many of each star value.
 */
data class RatingStatistics(
    val averageRating: Float,
    val numberOfRating: Int,
    val ratingCounts: Map<Int, Int>,
)
