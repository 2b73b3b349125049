/*
 * One served size of a media file: its url and optional size.
 */
package uk.co.norralio.model.media

import kotlinx.serialization.Serializable

@Serializable
data class MediaSource(
    val url: String,
    val size: Long? = null,
)
