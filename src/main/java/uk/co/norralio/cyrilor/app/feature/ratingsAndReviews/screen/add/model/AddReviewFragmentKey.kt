package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

import uk.co.norralio.model.review.Review

/**
 * The add-review dialog's subject: the route [itemId] (its server id) and, to edit it, the user's own review
 * [reviewId] (or the [review] itself, as the fragment-era reviews list hands it); [extra] is what the opener adds.
 */
data class AddReviewFragmentKey(
    val itemId: String,
    val reviewId: String? = null,
    val review: Review? = null,
    val extra: String? = null,
)
