package uk.co.norralio.media.model

/**
 * One file to upload: [id] is the uri of the local file, [order] its place among the media it is
 * uploaded with (null when the caller keeps no order).
 */
data class Media(
    val id: String,
    val order: Int? = null,
)
