/*
 * A no-argument callback that resets the fragment's map control view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class MapControlResetHandler(private val fragment: CreateRouteFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mapControlViewModel.reset()
    }
}
