/*
 * Defines the two display states of a dropped map location, Collapsed and Expanded, which carry
 * the same fields through shared abstract properties. Collapsed gives every field a default, so
 * Collapsed() needs no arguments and starts at coordinates (0.0, 0.0) with no place name, actions
 * or zoom. Expanded has no defaults, so every field must be supplied.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import uk.co.norralio.model.map.Coordinates

/**
 * Because the class is sealed, a when over it can cover Collapsed and Expanded without an else
 * branch.
 */
sealed class DroppedLocationViewState {
    abstract val actions: List<LocationAction>
    abstract val coordinates: Coordinates
    abstract val placeName: String?
    abstract val primaryCoordinatesRepresentation: String
    /**
     * Nullable, unlike the primary representation, so a state may carry a single coordinate text.
     */
    abstract val secondaryCoordinatesRepresentation: String?
    abstract val zoom: Double?

    data class Collapsed(
        override val coordinates: Coordinates = Coordinates(0.0, 0.0),
        override val placeName: String? = null,
        override val primaryCoordinatesRepresentation: String = "",
        override val secondaryCoordinatesRepresentation: String? = null,
        override val actions: List<LocationAction> = emptyList(),
        override val zoom: Double? = null
    ) : DroppedLocationViewState()

    /**
     * The zoom a share link of the location opens at.
     */
    data class Expanded(
        override val coordinates: Coordinates,
        override val placeName: String?,
        override val primaryCoordinatesRepresentation: String,
        override val secondaryCoordinatesRepresentation: String?,
        override val actions: List<LocationAction>,
        override val zoom: Double?
    ) : DroppedLocationViewState()
}
