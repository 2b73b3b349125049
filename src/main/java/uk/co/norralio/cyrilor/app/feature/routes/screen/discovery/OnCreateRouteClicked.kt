/*
 * Handles the create-route action by logging the CreateRouteSelected analytics event and then
 * navigating to the CreateRoute destination.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation

private fun DiscoveryViewModel.onCreateRouteClicked() {
    analytics.logEvents(OsEvent.CreateRouteSelected)
    navigate(DiscoveryNavigation.CreateRoute)
}
