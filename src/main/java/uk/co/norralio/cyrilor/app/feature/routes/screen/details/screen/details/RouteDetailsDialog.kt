package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

/** A dialog the route details show over the screen: the change can't be made offline. */
sealed class RouteDetailsDialog {
    data object UnavailableOffline : RouteDetailsDialog()
}
