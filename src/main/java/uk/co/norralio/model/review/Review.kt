package uk.co.norralio.model.review

import kotlinx.serialization.Serializable
import uk.co.norralio.model.media.MediaResponse

/**
 * A user's rating of a route, with the text and photos that go with it.
 */
@Serializable
data class Review(
    val id: String?,
    val authorName: String,
    val rating: Int,
    val review: String,
    val ratingDate: Long?,
    val targetType: TargetType?,
    val targetId: String?,
    val userId: String?,
    val author: ContentAuthor,
    val type: ReviewType,
    val media: List<MediaResponse> = emptyList(),
    val reviewedRoute: ReviewedRoute? = null,
)
