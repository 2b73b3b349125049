package uk.co.norralio.review.model

/**
 * The first photos of the rated route and how many it has in all.
 */
data class RouteTopMedia(
    val totalElements: Int,
    val content: List<RouteMedia>,
)
