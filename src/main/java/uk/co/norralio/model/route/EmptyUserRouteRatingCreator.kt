package uk.co.norralio.model.route

/**
 * Makes the rating a user has not given yet: no stars, no review, no tags.
 */
object EmptyUserRouteRatingCreator {
    fun createEmptyRating(): UserRouteRating = UserRouteRating(rating = 0, review = null, tags = null)
}
