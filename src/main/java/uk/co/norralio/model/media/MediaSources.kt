package uk.co.norralio.model.media

import kotlinx.serialization.Serializable

/**
 * The sizes a media file is served in; only the large one is always there.
 */
@Serializable
data class MediaSources(
    val small: MediaSource? = null,
    val medium: MediaSource? = null,
    val large: MediaSource,
)
