package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model

import uk.co.norralio.model.review.Review

/**
 * An item of the reviews gallery on a route's details.
 */
sealed class ReviewGalleryItem {
    data class ReviewItem(val review: Review) : ReviewGalleryItem()
}
