package uk.co.norralio.model.media

import kotlinx.serialization.Serializable
import uk.co.norralio.model.review.TargetType

/**
 * What a media file is attached to.
 */
@Serializable
data class Associations(
    val targetType: TargetType? = null,
    val targetId: String? = null,
)
