package uk.co.norralio.model.review

import kotlinx.serialization.Serializable
import uk.co.norralio.model.image.Image

/**
 * Who wrote a piece of content, as shown above it: name, profile picture and when it was posted.
 */
@Serializable
data class ContentAuthor(
    val name: String?,
    val image: Image? = null,
    val createdAt: String? = null,
)
