package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import uk.co.norralio.cyrilor.app.feature.pins.model.Pin as PinModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory

/** A place picked on the create-route map that a point can be added at: one of the user's pins, or a POI. */
sealed class LocationItem {
    abstract val coordinates: Coordinates

    data class Pin(val pin: PinModel, override val coordinates: Coordinates) : LocationItem()

    data class POI(val category: POICategory, override val coordinates: Coordinates) : LocationItem()
}
