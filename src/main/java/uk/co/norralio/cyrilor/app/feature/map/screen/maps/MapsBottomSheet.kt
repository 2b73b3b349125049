package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.model.map.Coordinates

/** The maps screen's modal sheets: get directions to [GetDirections.coordinates] in another app. */
sealed interface MapsBottomSheet {
    data class GetDirections(val coordinates: Coordinates) : MapsBottomSheet
}
