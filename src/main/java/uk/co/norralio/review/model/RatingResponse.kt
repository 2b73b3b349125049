package uk.co.norralio.review.model

import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.review.TargetType

/**
 * A rating as the ratings service returns it, mapped onto the app's types: who rated what, with
 * the text, photos and, where sent, the rated route.
 */
data class RatingResponse(
    val id: String?,
    val targetType: TargetType?,
    val targetId: String?,
    val userId: String?,
    val rating: Int,
    val review: String?,
    val ratingDate: Long?,
    val author: String?,
    val profileImage: MediaResponse?,
    val routeDetails: RouteDetails?,
    val media: List<MediaResponse>,
)
