package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model

/**
 * Where the save sheet goes: back, or to the saved route's details (leaving the create-route
 * screen too when [RouteDetails.popToCreate]).
 */
sealed class Navigation {
    data object Back : Navigation()

    data object DifficultyGuide : Navigation()

    data class RouteDetails(val routeId: Long, val popToCreate: Boolean) : Navigation()
}
