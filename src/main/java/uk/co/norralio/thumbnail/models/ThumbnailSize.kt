package uk.co.norralio.thumbnail.models

/**
 * The thumbnail dimensions the Thumbnail API renders; [value] is sent as the size query.
 */
enum class ThumbnailSize(val value: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    override fun toString() = value
}
