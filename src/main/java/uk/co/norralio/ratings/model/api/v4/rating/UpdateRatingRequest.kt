/*
 * Holds a rating edit and builds a RatingRequest from it.
 */
package uk.co.norralio.ratings.model.api.v4.rating

data class UpdateRatingRequest(
    val rating: Int,
    val review: String?,
    var mediaIds: List<String> = emptyList(),
    var mediaUris: List<String>? = null,
    val date: Long? = null
) {
    fun toRatingRequest(): RatingRequest {
        return RatingRequest(
            rating = rating,
            review = review,
            media = mediaIds.map { uuid -> MediaRequest(id = uuid) },
            date = date
        )
    }
}
