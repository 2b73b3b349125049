package uk.co.norralio.trail.core.model.content.media

/**
 * Where a photo was added: to a route, to a review, or either.
 */
enum class MediaSource {
    ROUTE,
    REVIEW,
    ALL,
}
