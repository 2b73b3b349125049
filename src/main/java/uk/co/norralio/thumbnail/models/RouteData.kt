package uk.co.norralio.thumbnail.models

/**
 * Image request data for the thumbnail of a route.
 */
data class RouteData(
    val id: String,
    val size: ThumbnailSize = ThumbnailSize.MEDIUM,
    val lineColour: LineColour = LineColour.PINK,
    val retina: Boolean = true,
    val padding: Int = 10
)
