package uk.co.norralio.route.model.api.v3.rating

/**
 * Which page of the reviews of a route (or place, tour) to read.
 */
data class ReviewRequest(
    val targetId: String,
    val targetType: TargetType = TargetType.ROUTE,
    val page: Int = 0,
    val size: Int = 20,
)
