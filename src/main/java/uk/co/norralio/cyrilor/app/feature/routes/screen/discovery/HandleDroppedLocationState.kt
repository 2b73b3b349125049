/*
 * Keeps the map pin, the search and the bottom bar in step with the dropped-location state.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

internal fun RoutesFragment.handleDroppedLocationState(isPinPlaced: DroppedLocationViewState) {
    if (isPinPlaced is DroppedLocationViewState.Expanded) {
        pinManager?.placePin(isPinPlaced.coordinates, null)
        mainActivityViewModel.hideBottomBar(true)
    } else {
        pinManager?.removePin()
        searchViewModel.onClearSearch()
        // When no pin is shown, the bar stays hidden only while the map controls are expanded; a
        // null expanded state shows the bar.
        mainActivityViewModel.hideBottomBar(mapControlViewModel.expandedState.value == true)
    }
}
