package uk.co.norralio.material.component.image

import uk.co.norralio.model.media.MediaSource
import uk.co.norralio.model.media.MediaSources

/**
 * Picks which of a media file's served sizes to show.
 */
object ImageMapper {
    /** The medium size where there is one, else the large one, which is always there. */
    fun selectMediaSource(sources: MediaSources): MediaSource = sources.medium ?: sources.large
}
