package uk.co.norralio.media.model

/**
 * What the media upload work hands on for one uploaded file: the server id of the stored media.
 */
data class MediaResult(
    val mediaId: String,
)
