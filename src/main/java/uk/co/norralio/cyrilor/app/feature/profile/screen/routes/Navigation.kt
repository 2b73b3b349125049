package uk.co.norralio.cyrilor.app.feature.profile.screen.routes

/** Where the shared routes screen leads: back, or a shared route's details (its local id). */
sealed class Navigation {
    data object Back : Navigation()
    data class RouteDetails(val id: Long) : Navigation()
}
