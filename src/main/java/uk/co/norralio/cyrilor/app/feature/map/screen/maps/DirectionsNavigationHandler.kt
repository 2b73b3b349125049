/*
 * Turns a directions navigation event into a fragment action. Cancelling dismisses the maps bottom
 * sheet, and opening an external app starts the intent that the event carries.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation

internal class DirectionsNavigationHandler(val receiver: MapsFragment) {

    operator fun invoke(it: GetDirectionsNavigation) {
        when (it) {
            GetDirectionsNavigation.Cancel -> {
                receiver.mapsViewModel.dismissBottomSheet()
            }
            is GetDirectionsNavigation.OpenExternalApp -> {
                receiver.startActivity(it.intent)
            }
        }
    }
}
