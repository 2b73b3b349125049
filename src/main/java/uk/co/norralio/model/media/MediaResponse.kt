package uk.co.norralio.model.media

import kotlinx.serialization.Serializable

/**
 * A photo or other media file held by the ratings service, with the sizes it is served in.
 * Optional blocks (metadata, origin, associations) stay null when the service sends none.
 */
@Serializable
data class MediaResponse(
    val id: String,
    val metadata: MediaMetadata? = null,
    val mediaSources: MediaSources,
    val order: Int? = null,
    val ratingId: String? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val origin: Origin? = null,
    val validationStatus: ValidationStatus? = null,
    val validationMessage: String? = null,
    val associations: Associations? = null,
)
