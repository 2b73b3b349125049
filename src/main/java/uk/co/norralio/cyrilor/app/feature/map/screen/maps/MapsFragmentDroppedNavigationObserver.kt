/*
 * Turns actions on a dropped location pin into navigation or intents. CreateRoute opens route
 * creation seeded with the pin's coordinates. GetDirections is handed to the maps view model.
 * Share sends the pin link through IntentUtils. An action of any other type falls through all
 * branches and does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesFragmentDirections

class MapsFragmentDroppedNavigationObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<DroppedLocationNavigation, Any?> {

    override fun invoke(p1: DroppedLocationNavigation) {
        val mapsFragment = receiver as MapsFragment
        if (p1 is DroppedLocationNavigation.CreateRoute) {
            // The route creation directions come from RoutesFragmentDirections rather than
            // MapsFragmentDirections, wrapped in a CreateRouteScreenKey.Create that carries the
            // tapped coordinates.
            val directions = RoutesFragmentDirections.navigateToRouteCreate(CreateRouteScreenKey.Create(p1.coordinates))
            mapsFragment.navigator.navigate(directions)
        } else if (p1 is DroppedLocationNavigation.GetDirections) {
            // Nothing is navigated to here; the maps view model decides what follows from the
            // coordinates.
            mapsFragment.mapsViewModel.onGetDirectionsClicked(p1.coordinates)
        } else if (p1 is DroppedLocationNavigation.Share) {
            // The title comes from a string resource, while p1.url, the link built for the pin, is
            // the content that gets shared.
            val title = mapsFragment.getString(R.string.location_bottom_sheet_share_location)
            // The fragment's context is passed as is, so sharing depends on the fragment still
            // being attached.
            IntentUtils.share(mapsFragment.context, p1.url, title)
        }
    }
}
