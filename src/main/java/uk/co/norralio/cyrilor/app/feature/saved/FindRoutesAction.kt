/*
 * Handles the find-routes click as a no-argument callback. It first records a find-routes
 * analytics event through the view model's analytics helper, then asks the view model to navigate
 * to the find-routes screen.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.saved.navigation.RoutesNavigation

class FindRoutesAction(
    private val viewModel: SavedViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.analyticsHelper.track(AnalyticsEvent(LegacyEventName.FIND_ROUTES_CLICKED))
        viewModel.navigate(RoutesNavigation.FindRoutesScreen)
    }
}
