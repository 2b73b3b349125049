/*
 * Reacts to a search result the user picks. A location result drops a pin there and moves the
 * camera to it, while a route result opens that route's details. A null result is ignored, and any
 * earlier map selection is cleared before either branch runs.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult

/**
 * Organisation file for functions called from RoutesFragment
 */

internal fun RoutesFragment.observeSelectedResult(selectedResult: SearchResult?) {
    selectedResult ?: return
    // This runs before either branch so that an earlier map selection is not left beside the new
    // result.
    mapControlViewModel.clearSelection()

    when (selectedResult) {
        is LocationSearchResult.Location -> {
            val newCoordinates = selectedResult.location
            val newBounds = selectedResult.bounds
            droppedLocationViewModel.showLocation(
                DroppedLocation(
                    coordinates = newCoordinates,
                    screenType = GetLocationActionsUseCase.ScreenType.OTHER,
                    name = selectedResult.name,
                    zoom = 13.0,
                )
            )
            // Moves the camera to the result's bounds when they are present, otherwise to its
            // point at zoom 13, passing the bottom sheet peek and map actions inset sizes.
            mapManager?.let {
                with(MapManagerExtensions) {
                    it.moveCameraToBoundsOrCoordinates(
                        view = requireView(),
                        bounds = newBounds?.let { bounds ->
                            BoundsConverter.convert(
                                bounds
                            )
                        },
                        coordinate = newCoordinates,
                        zoomLevel = 13.0,
                        sheetPeekResource = R.dimen.bottom_sheet_peek,
                        bottomButtonsPeekResource = R.dimen.map_actions_component_inset
                    )
                }
            }
        }

        is RouteSearchResult -> {
            // The result's serverID is passed as the discovery area name.
            navigateToRouteDetails(
                discoveryAreaName = selectedResult.serverID,
            )
        }
    }
}
