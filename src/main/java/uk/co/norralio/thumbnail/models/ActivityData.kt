package uk.co.norralio.thumbnail.models

/**
 * Image request data for the thumbnail of a recorded activity.
 */
data class ActivityData(
    val id: String,
    val size: ThumbnailSize = ThumbnailSize.MEDIUM,
    val lineColour: LineColour = LineColour.BLUE,
    val retina: Boolean = true,
    val padding: Int = 10
)
