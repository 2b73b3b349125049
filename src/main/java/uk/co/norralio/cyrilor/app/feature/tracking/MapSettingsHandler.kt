/*
 * Turns map navigation events into fragment navigation: Settings opens settings through the
 * fragment's navigator, and any other value does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation

private class MapSettingsHandler(
    val receiver: TrackingFragment,
) : (MapNavigation) -> Unit {
    override fun invoke(navigation: MapNavigation) {
        when(navigation){
            MapNavigation.Settings -> receiver.navigator.navigateToSettings()
        }
    }
}
