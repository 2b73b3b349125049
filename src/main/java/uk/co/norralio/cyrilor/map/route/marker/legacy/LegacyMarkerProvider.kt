/*
 * Builds the legacy start and finish route markers as pins at the given coordinates. Each pin gets
 * a fixed marker id from RouteConstants and a RouteMarkerStyle wrapping a legacy drawable at the
 * default size. The middle and combined start-finish cases return null, so this provider yields
 * only two kinds of marker.
 */
package uk.co.norralio.cyrilor.map.route.marker.legacy

import kotlin.ReplaceWith
import pl.solnobex.maps.marker.DrawableMarkerIcon
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.map.route.RouteConstants
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.marker.MarkerProvider
import uk.co.norralio.cyrilor.map.route.marker.RouteMarkerStyle

@Deprecated(
    message = "Legacy marker style",
    replaceWith = ReplaceWith("RouteMarkerProvider.kt"),
)
object LegacyMarkerProvider : MarkerProvider {
    override fun getStartMarker(coordinates: MapCoordinates): Marker =
        Marker.Pin(
            RouteConstants.Marker.START_MARKER_ID.id,
            coordinates,
            RouteMarkerStyle(
                name = "route_start_marker",
                icon = DrawableMarkerIcon(R.drawable.legacy_ic_route_start),
            ),
        )

    override fun getFinishMarker(coordinates: MapCoordinates): Marker =
        Marker.Pin(
            RouteConstants.Marker.END_MARKER_ID.id,
            coordinates,
            RouteMarkerStyle(
                name = "route_finish_marker",
                icon = DrawableMarkerIcon(R.drawable.legacy_ic_route_end),
            ),
        )

    /**
     * Returns null for every input, so no middle marker is produced.
     */
    override fun getMiddleMarker(coordinates: MapCoordinates): Marker? = null

    /**
     * Also null for every input.
     */
    override fun getStartFinishMarker(coordinates: MapCoordinates): Marker? = null
}
