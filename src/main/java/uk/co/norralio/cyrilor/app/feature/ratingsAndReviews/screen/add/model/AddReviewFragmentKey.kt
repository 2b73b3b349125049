package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

/** The add-review dialog's subject: the route [itemId] (its server id) and, to edit it, the user's own review [reviewId]. */
data class AddReviewFragmentKey(
    val itemId: String,
    val reviewId: String? = null,
)
