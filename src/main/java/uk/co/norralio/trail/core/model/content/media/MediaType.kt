package uk.co.norralio.trail.core.model.content.media

/**
 * The kind of a stored media file.
 */
enum class MediaType {
    IMAGE,
    AUDIO,
    VIDEO,
    DOCUMENT,
}
