package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import uk.co.norralio.model.map.Coordinates

/**
 * Collapsed needs no arguments: it defaults to coordinates (0.0, 0.0), an empty primary
 * representation and no actions. Expanded must be given every field.
 */
sealed class DroppedLocationViewState {
    abstract val actions: List<LocationAction>
    abstract val coordinates: Coordinates
    abstract val placeName: String?
    abstract val primaryCoordinatesRepresentation: String
    abstract val secondaryCoordinatesRepresentation: String?

    data class Collapsed(
        override val coordinates: Coordinates = Coordinates(0.0, 0.0),
        override val placeName: String? = null,
        override val primaryCoordinatesRepresentation: String = "",
        override val secondaryCoordinatesRepresentation: String? = null,
        override val actions: List<LocationAction> = emptyList(),
        val zoom: Double? = null
    ) : DroppedLocationViewState()

    /**
     * Zoom is not a shared member, so reading it needs the concrete state.
     */
    data class Expanded(
        override val coordinates: Coordinates,
        override val placeName: String?,
        override val primaryCoordinatesRepresentation: String,
        override val secondaryCoordinatesRepresentation: String?,
        override val actions: List<LocationAction>,
        val zoom: Double?
    ) : DroppedLocationViewState()
}
