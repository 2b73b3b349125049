/*
 * Opens the saved navigation graph on its offline maps screen when map options emit the
 * OfflineMaps event, and ignores every other event.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.core.os.bundleOf
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsNavigationEvent
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup

internal class OfflineMapsNavigationHandler(val receiver: MapsFragment) {

    operator fun invoke(it: MapOptionsNavigationEvent) {
        if (it == MapOptionsNavigationEvent.OfflineMaps) {
            // The bundle carries the screen to select under the savedSelectedScreen key.
            // launchSingleTop reuses the destination if it is already at the top of the back
            // stack.
            receiver.navigator.navigateToGraph(
                R.id.saved_nav_graph,
                bundleOf("savedSelectedScreen" to ScreenSetup.OfflineMaps(null))
            ) {
                launchSingleTop = true
            }
        }
    }
}
