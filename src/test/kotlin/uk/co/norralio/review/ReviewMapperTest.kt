/*
 * Checks how ReviewMapper picks a review type from the presence of text and photos, and how it
 * fills missing text and a missing author.
 */
package uk.co.norralio.review

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.media.MediaSource
import uk.co.norralio.model.media.MediaSources
import uk.co.norralio.model.review.ReviewType
import uk.co.norralio.model.review.TargetType
import uk.co.norralio.review.model.RatingResponse
import uk.co.norralio.review.model.mapper.ReviewMapper

class ReviewMapperTest {

    /**
     * Builds a rating with the given text and `photos` media items, each with only a large source,
     * and no author.
     */
    private fun rating(review: String?, photos: Int) = RatingResponse(
        id = "r1", targetType = TargetType.getTargetType("ROUTE"), targetId = "42", userId = "u1",
        rating = 4, review = review, ratingDate = 1_700_000_000L, author = null, profileImage = null,
        routeDetails = null,
        media = List(photos) { MediaResponse(id = "m$it", mediaSources = MediaSources(large = MediaSource("https://img/$it"))) },
    )

    @Test
    fun reviewTypeFollowsTextAndPhotosAndMissingTextBecomesEmpty() {
        // Text with photos gives COMPLEX, text alone gives DESCRIPTION, and photos alone give
        // PICTURE.
        assertEquals(ReviewType.COMPLEX, ReviewMapper.toReview(rating("Great views", 2)).type)
        assertEquals(ReviewType.DESCRIPTION, ReviewMapper.toReview(rating("Great views", 0)).type)

        val pictureOnly = ReviewMapper.toReview(rating(null, 1))
        assertEquals(ReviewType.PICTURE, pictureOnly.type)
        assertEquals("", pictureOnly.review)
        // A null author still yields an author whose name is empty.
        assertEquals("", pictureOnly.author.name)
        assertEquals(TargetType.ROUTE, pictureOnly.targetType)
    }
}
