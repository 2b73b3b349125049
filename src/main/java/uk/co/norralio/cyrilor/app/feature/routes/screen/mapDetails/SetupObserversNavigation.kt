/*
 * Handles map navigation events for this screen; Settings navigates back.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation

internal class SetupObserversNavigation(
    private val fragment: RouteDetailsMapFragment
) : (MapNavigation) -> Unit {
    /**
     * Settings goes back.
     */
    override fun invoke(navigation: MapNavigation) {
        // Settings is the only case handled here.
        when (navigation) {
            MapNavigation.Settings -> fragment.navigator.navigateBack()
        }
    }
}
