package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.model.map.Coordinates

/**
 * Sealed class for whether the sheet is a [Filters] or [GetDirections] sheet.
 */
sealed class RoutesBottomSheet {
    /**
     * Filters holds no data and is a single shared instance.
     */
    data object Filters : RoutesBottomSheet()
    data class GetDirections(val coordinates: Coordinates) : RoutesBottomSheet()
}
