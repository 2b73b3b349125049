/*
 * Collapses the bottom navigation bar through the map control view model, then clears the current
 * search.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class OnReadyCollapse(private val fragment: MapsFragment) {
    operator fun invoke()= fragment.run {
        mapControlViewModel.collapseBottomNavBar()
        searchViewModel.onClearSearch()
    }
}
