package uk.co.norralio.cyrilor.app.feature.home.model

/** What the last-opened routes section reports: "see all", or the card at [Cell.index]. */
sealed interface LastOpenedSectionAction {
    data object SeeAll : LastOpenedSectionAction

    data class Cell(val state: LastOpenedRoutesSectionState, val index: Int) : LastOpenedSectionAction
}
