package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model

/** Which routes a route list shows. */
sealed interface RouteScreen {
    /** The routes the user owns. */
    data object MyRoutes : RouteScreen

    /** The routes the user bookmarked. */
    data object Bookmarked : RouteScreen

    /** The user's own routes that others can see (public or unlisted). */
    data object Shared : RouteScreen

    /** The routes found on the map, by their ids in the local route store, in the order found. */
    data class Discovered(val routes: List<Long>) : RouteScreen
}
