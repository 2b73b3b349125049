/*
 * Sends map navigation events to the fragment's navigator, and the Settings event opens the
 * settings screen.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation

internal class MapNavigationHandler(private val receiver: MapsFragment) {

    operator fun invoke(it: MapNavigation) = when (it) {
        MapNavigation.Settings -> receiver.navigator.navigateToSettings()
    }
}
