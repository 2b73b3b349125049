/*
 * Reacts to a search result chosen on the maps screen. A location result dismisses the map control
 * bottom sheet, drops a named pin and moves the camera. A route result opens route details by its
 * server ID. observeSelectedResult holds the logic, and invoke adapts it to a two-argument
 * suspending function shape that returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import uk.co.norralio.cyrilor.R
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult

class MapsFragmentSelectedResultObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<SearchResult?, Continuation<*>?, Any?> {

    fun observeSelectedResult(result: SearchResult?) {
        val mapsFragment = receiver as MapsFragment
        // A null result is ignored, leaving the map and sheets unchanged.
        if (result != null) {
            // The sheet is dismissed for every non-null result, even one matching neither branch
            // below.
            mapsFragment.mapControlViewModel.dismissBottomSheet()
            if (result is LocationSearchResult.Location) {
                val location = result.location
                val bounds = result.bounds
                // The pin is shown before the camera moves, and it is shown even when no map
                // manager exists.
                mapsFragment.droppedLocationViewModel.showLocation(
                    DroppedLocation(location, 13.0, GetLocationActionsUseCase.ScreenType.OTHER, result.name)
                )
                val mapManager = mapsFragment.mapManager
                if (mapManager != null) {
                    with(MapManagerExtensions) {
                        val view = mapsFragment.requireView()
                        // Bounds are converted only when present, so a result without bounds
                        // passes null alongside the location. The two dimension resources are
                        // passed for the sheet peek and the map action inset.
                        mapManager.moveCameraToBoundsOrCoordinates(
                            view,
                            if (bounds != null) BoundsConverter.convert(bounds) else null,
                            location,
                            13.0,
                            R.dimen.bottom_sheet_peek,
                            R.dimen.map_actions_component_inset,
                        )
                    }
                }
            } else if (result is RouteSearchResult) {
                val serverID = result.serverID
                mapsFragment.navigator.navigate(
                    MapsFragmentDirections.navigateToRouteDetails(-1L, serverID, -1L, false, RouteDetailsNavigationReason.OTHER)
                )
            }
        }
    }

    /**
     * The continuation is ignored because the handler never suspends.
     */
    override fun invoke(p1: SearchResult?, p2: Continuation<*>?): Any? {
        observeSelectedResult(p1)
        return Unit
    }
}
