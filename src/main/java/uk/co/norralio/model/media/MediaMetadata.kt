/*
 * Two optional times for a media file: capture and upload.
 */
package uk.co.norralio.model.media

import kotlinx.serialization.Serializable

@Serializable
data class MediaMetadata(
    val captureTime: Long? = null,
    val uploadedAt: Long? = null,
)
