package uk.co.norralio.cyrilor.app.feature.routes.exception

/**
 * A part of the route details that could not be loaded; the screen shows the rest.
 */
sealed class RouteDetailsException : Exception() {
    data object ElevationLoadingException : RouteDetailsException()

    data object ImageLoadingException : RouteDetailsException()

    data object ReviewsLoadingException : RouteDetailsException()
}
