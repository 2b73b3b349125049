package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.model.route.SearchFilter

/**
 * What a route section's link or prompt asks for: a route search (its "see all", reported to
 * analytics under [Search.analyticsScreenId]), the location permission, or the app's system settings.
 */
sealed interface RouteSectionAction {
    data class Search(val searchOptions: SearchFilter?, val analyticsScreenId: String) : RouteSectionAction

    data object RequestPermissions : RouteSectionAction

    data object OpenSystemSettings : RouteSectionAction
}
