package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.map.Coordinates

/**
 * A find-routes search as the Routes screen's search bar starts it: the text typed ([searchQuery], null: none), the
 * point it searches around ([center]) and the map's camera then ([mapCamera]), whose target RoutesFragment hands on as
 * the centre. Written from RoutesFragment's search handler.
 */
@Parcelize
data class FindRouteSearchKey(
    val searchQuery: String? = null,
    val center: Center? = null,
    val mapCamera: MapCamera? = null,
) : Parcelable {
    @Parcelize
    data class Center(var coordinates: Coordinates) : Parcelable

    /** The map's camera: its [current] position (null: none yet), looking at [Position.target]. */
    @Parcelize
    data class MapCamera(val current: Position?) : Parcelable

    @Parcelize
    data class Position(val target: Target?) : Parcelable

    @Parcelize
    data class Target(val mapCoordinates: Coordinates) : Parcelable
}
