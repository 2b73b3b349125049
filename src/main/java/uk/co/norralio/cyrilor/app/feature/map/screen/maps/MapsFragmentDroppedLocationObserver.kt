/*
 * Keeps the map pin and the bottom sheet in step with the dropped location state. An Expanded
 * state places the pin at its coordinates and zoom and marks the sheet shown. Any other state,
 * null included, removes the pin and clears the search.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

class MapsFragmentDroppedLocationObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<DroppedLocationViewState?, Any?> {

    override fun invoke(p1: DroppedLocationViewState?) {
        val mapsFragment = receiver as MapsFragment
        if (p1 is DroppedLocationViewState.Expanded) {
            mapsFragment.pinManager?.placePin(p1.coordinates, p1.zoom)
            mapsFragment.mainActivityViewModel.setBottomSheetShown(true)
        } else {
            mapsFragment.pinManager?.removePin()
            mapsFragment.searchViewModel.onClearSearch()
            // After the pin is removed, the sheet still counts as shown while the map control view
            // model holds a bottom sheet value, so that sheet is not hidden by mistake.
            mapsFragment.mainActivityViewModel.setBottomSheetShown(
                mapsFragment.mapControlViewModel.bottomSheet.value != null
            )
        }
    }
}
