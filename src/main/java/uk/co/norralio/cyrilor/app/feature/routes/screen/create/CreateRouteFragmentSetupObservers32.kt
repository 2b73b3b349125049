/*
 * Opens the settings screen on a Settings event; because this when is an expression, any new
 * MapNavigation kind needs a branch.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation

internal class CreateRouteFragmentSetupObservers32(val fragment: CreateRouteFragment) :
    (MapNavigation) -> Unit {
    override fun invoke(navigation: MapNavigation) = when (navigation) {
        MapNavigation.Settings -> fragment.navigator.value.navigateToSettings()
    }
}
