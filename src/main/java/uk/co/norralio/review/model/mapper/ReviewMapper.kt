/*
 * Turns one review-layer rating response into a display Review. It fills a missing author or
 * review text with an empty string, then picks a ReviewType from whether text and media are
 * present. The single method keeps no state.
 */
package uk.co.norralio.review.model.mapper

import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewType
import uk.co.norralio.review.model.RatingResponse

object ReviewMapper {

    fun toReview(response: RatingResponse): Review {
        // Defaulting nulls to empty strings lets the type check below treat a null review the same
        // as a blank one.
        val (authorName, rating, reviewText) = Triple(
            response.author ?: "",
            response.rating,
            response.review ?: "",
        )
        val author = ContentAuthor(
            name = authorName,
        )
        val media = response.media
        // Text and media give COMPLEX, and media without text gives PICTURE. Anything else gives
        // DESCRIPTION, including a rating with neither text nor media. For example, review null
        // with two media items leads to PICTURE.
        val type = when {
            reviewText.isNotEmpty() && media.isNotEmpty() -> ReviewType.COMPLEX
            reviewText.isEmpty() && media.isNotEmpty() -> ReviewType.PICTURE
            else -> ReviewType.DESCRIPTION
        }
        // The author name is passed twice, as its own field and inside the ContentAuthor.
        return Review(
            response.id,
            authorName,
            rating,
            reviewText,
            response.ratingDate,
            response.targetType,
            response.targetId,
            response.userId,
            author,
            type,
            media,
        )
    }
}
