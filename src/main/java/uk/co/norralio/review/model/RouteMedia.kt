/*
 * Model of one photo of a rated route, built on the app's media types.
 */
package uk.co.norralio.review.model

import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.media.MediaSources
import uk.co.norralio.model.media.MediaType

data class RouteMedia(
    val id: String,
    val files: MediaSources,
    val type: MediaType,
    val source: MediaSourceType,
)
