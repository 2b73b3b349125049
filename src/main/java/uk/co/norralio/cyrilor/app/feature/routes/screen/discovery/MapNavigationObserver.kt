/*
 * Sends the settings map navigation event to the fragment's navigator, which is read when the
 * event arrives.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation

/**
 * Observes map navigation of the discover map tab.
 */
internal class MapNavigationObserver(private val receiver: RoutesFragment) :
    (MapNavigation) -> kotlin.Unit {
    override fun invoke(navigation: MapNavigation) {
        when (navigation) {
            MapNavigation.Settings -> receiver.navigator.navigateToSettings()
        }
    }
}
