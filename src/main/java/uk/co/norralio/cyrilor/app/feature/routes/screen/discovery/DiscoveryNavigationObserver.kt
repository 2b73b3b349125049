/*
 * Routes each discovery navigation event to the fragment's navigator or to its route details
 * helper, both read at the moment the event arrives.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation

/**
 * Observes navigation of the discover map tab.
 */
internal class DiscoveryNavigationObserver(private val receiver: RoutesFragment) :
    (DiscoveryNavigation) -> kotlin.Unit {
    override fun invoke(navigation: DiscoveryNavigation) {
        when (navigation) {
            // Route creation starts with no origin and goes through the generated directions to
            // the create screen.
            DiscoveryNavigation.CreateRoute -> receiver.navigator.navigate(
                RoutesFragmentDirections.NavigateToRouteCreate(
                    CreateRouteScreenKey.Create(origin = null)
                )
            )

            is DiscoveryNavigation.RouteDetails -> receiver.navigateToRouteDetails(navigation.routeId)
        }
    }
}
