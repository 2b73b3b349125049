/*
 * Acts on directions navigation results for the routes fragment.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation

class NavigationHandler(private val fragment: RoutesFragment) : (GetDirectionsNavigation) -> Unit {
    override fun invoke(navigation: GetDirectionsNavigation) {
        when (navigation) {
            // Cancel closes the routes bottom sheet by setting its state to null, while
            // OpenExternalApp starts the intent it carries.
            GetDirectionsNavigation.Cancel -> fragment.discoveryViewModel.routesBottomSheetState.value = null

            is GetDirectionsNavigation.OpenExternalApp -> fragment.startActivity(navigation.intent)
        }
    }
}
