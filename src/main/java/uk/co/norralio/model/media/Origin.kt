package uk.co.norralio.model.media

import kotlinx.serialization.Serializable

/**
 * Who added a media file and where it was added: to a route, to a review, or anywhere.
 */
@Serializable
data class Origin(
    val userId: String? = null,
    val source: MediaSourceType? = null,
    val author: String? = null,
)
