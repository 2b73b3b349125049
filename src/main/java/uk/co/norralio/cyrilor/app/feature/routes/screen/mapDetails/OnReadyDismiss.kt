/*
 * Tells the map control view model the map is ready.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

internal class OnReadyDismiss(
    private val fragment: RouteDetailsMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mapControlViewModel.onMapReady()
    }
}
