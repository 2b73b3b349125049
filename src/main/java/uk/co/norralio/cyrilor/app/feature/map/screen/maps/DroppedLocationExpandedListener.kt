/*
 * Keeps the bottom navigation hidden while the incoming flag is true or while the dropped-location
 * view is in its expanded state.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

internal class DroppedLocationExpandedListener(val receiver: MapsFragment) {

    operator fun invoke(it: Boolean) {
        // For example, a false flag with an Expanded state still hides the bar, while a false flag
        // with any other state shows it.
        receiver.mainActivityViewModel.setBottomNavigationHidden(
            it || receiver.droppedLocationViewModel.viewState.value is DroppedLocationViewState.Expanded
        )
    }
}
