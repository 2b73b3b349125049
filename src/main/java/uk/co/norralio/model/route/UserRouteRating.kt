package uk.co.norralio.model.route

/**
 * The signed-in user's own rating of a route: the stars given, the review text and the keys of the
 * tags chosen.
 */
data class UserRouteRating(
    val rating: Int,
    val review: String?,
    val tags: List<String>?,
)
