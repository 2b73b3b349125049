/*
 * Navigator options for the follow-route screen that keep the bottom navigation shown and the info
 * banner hidden.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.cyrilor.app.core.feature.navigation.NavigatorOptions

internal val FollowRouteScreenNavigatorOptions: (NavigatorOptions) -> Unit = {
    it.hideBottomNavigation = false
    it.showInfoBanner = false
}
