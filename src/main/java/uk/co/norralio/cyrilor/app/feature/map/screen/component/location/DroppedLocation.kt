/*
 * Carries one dropped map pin: its coordinates, zoom, the screen type that picks its actions, and
 * an optional name.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location

import uk.co.norralio.model.map.Coordinates

data class DroppedLocation(
    val coordinates: Coordinates,
    val zoom: Double,
    val screenType: GetLocationActionsUseCase.ScreenType,
    val name: String?,
)
