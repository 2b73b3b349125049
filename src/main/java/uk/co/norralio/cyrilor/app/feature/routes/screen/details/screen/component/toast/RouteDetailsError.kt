package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast

/**
 * Why a route's details could not be shown: no connection to fetch it, or it could not be loaded.
 */
enum class RouteDetailsError {
    NoInternet,
    LoadingFailed,
}
