package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.toast

/** What a tap on a route discovery toast does. */
sealed class RouteDiscoveryAction {
    /** Zoom in to where routes are shown. */
    data object ZoomIn : RouteDiscoveryAction()
}
