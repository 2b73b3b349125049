/*
 * Carries out the action chosen for a dropped map pin. It can open route creation with the pin as
 * the origin, switch the routes bottom sheet to directions for the pin, or share the pin's URL
 * through a share intent titled with a string resource.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey

internal fun RoutesFragment.handleDroppedLocationNavigation(action: DroppedLocationNavigation) {

    // An action of any other type matches none of these branches and does nothing.
    if (action is DroppedLocationNavigation.CreateRoute) {
        val key =
            CreateRouteScreenKey.Create(
                origin = action.coordinates,
            )
        val action = RoutesFragmentDirections.NavigateToRouteCreate(key)
        navigator.navigate(action)
    }
    else if (action is DroppedLocationNavigation.GetDirections) {
        // This sets the shared bottom sheet state rather than navigating, so the sheet's content
        // changes in place.
        discoveryViewModel.routesBottomSheetState.value =
            RoutesBottomSheet.GetDirections(
                coordinates = action.coordinates,
            )
    }
    else if (action is DroppedLocationNavigation.Share) {
        val title = this.getString(R.string.location_bottom_sheet_share_location)
        IntentUtils.share(
            context as ViewComponentManager.FragmentContextWrapper, action.url, title
        )
    }
}
