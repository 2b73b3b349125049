/*
 * Reacts to a search result picked on the tracking map. A null result is ignored. Any other result
 * is first reported to the map control model. A location result is then shown as a dropped
 * location and the camera moves to it; a route result changes nothing more.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToBoundsOrCoordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.converter.BoundsConverter
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult

internal fun TrackingFragment.observeSelectedResult(result: SearchResult?) {
    if (result != null) {
        // Runs for every non-null result, route results included, before the type-specific
        // handling.
        mapControlViewModel.onSearchResultSelected()
        when (result) {
            is LocationSearchResult.Location -> {
                with(result) {
                    // The dropped location and the camera below both use zoom 13.0, so the marker
                    // and the view agree.
                    droppedLocationViewModel.showLocation(
                        DroppedLocation(
                            coordinates = location,
                            zoom = 13.0,
                            screenType = GetLocationActionsUseCase.ScreenType.OTHER,
                            name = name,
                        ),
                    )

                    // When mapManager is null the camera move is skipped, but the dropped location
                    // above is still shown.
                    mapManager?.moveCameraToBoundsOrCoordinates(
                        view = requireView(),
                        bounds = bounds?.let { BoundsConverter.convert(it) },
                        coordinate = location,
                        zoomLevel = 13.0,
                        sheetPeekResource = R.dimen.bottom_sheet_peek,
                        bottomButtonsPeekResource = R.dimen.map_actions_component_inset,
                    )
                }
            }

            is RouteSearchResult -> {
                // Route results leave the map as it is.
            }
        }
    }
}
