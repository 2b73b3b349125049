package uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model

import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig

/** What the activity map draws (ActivityOverviewMapFragment): a trail shown or removed, or an activity with the route it followed. */
sealed class DrawViewState {
    sealed class Success : DrawViewState() {
        /** A trail under [key] through [coordinates]; [show] false removes it. */
        data class Trail(val key: String, val coordinates: List<MapCoordinates>, val show: Boolean = true) : Success() {
            fun toDrawTrailDetails() = DrawTrailDetails(key, coordinates)
        }

        data class ActivityWithFollowedRoute(val trail: Trail, val followedTrail: Trail) : Success()
    }
}

/** A trail as the map's details manager draws it. */
class DrawTrailDetails(val key: String, val coordinates: List<MapCoordinates>) {
    fun asConfig() = TrailConfig(key, coordinates)
}
