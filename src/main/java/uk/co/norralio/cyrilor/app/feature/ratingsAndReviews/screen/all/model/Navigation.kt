package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model

import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.review.Review

/** Where the reviews screen goes next; [Idle] once a navigation has been acted on. */
sealed class Navigation {
    data object Idle : Navigation()

    data object Back : Navigation()

    /** Add a review of the route [reviewId] (the route's server id). */
    data class AddReviewScreen(val reviewId: String) : Navigation()

    /** Edit the user's own [review] of the route [reviewId] (the route's server id). */
    data class EditReviewScreen(val reviewId: String, val review: Review) : Navigation()

    /** The photos of the review [reviewId]. */
    data class ReviewGalleryScreen(val reviewId: String, val media: List<MediaResponse>) : Navigation()

    /** Report the review [reviewId]. */
    data class ReportScreen(val reviewId: String) : Navigation()
}
