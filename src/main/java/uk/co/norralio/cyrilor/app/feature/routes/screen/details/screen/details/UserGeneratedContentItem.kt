package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.review.Review

/** A piece of a route's user content that its details merge in (RouteDetailsListUpdater): a review, or a photo (the route's own or a review's). */
sealed class UserGeneratedContentItem {
    data class ReviewContent(val review: Review) : UserGeneratedContentItem()

    data class PhotoContent(val media: MediaResponse) : UserGeneratedContentItem()
}
