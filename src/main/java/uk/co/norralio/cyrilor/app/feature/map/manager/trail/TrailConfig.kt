package uk.co.norralio.cyrilor.app.feature.map.manager.trail

import pl.solnobex.maps.line.LineStyle
import pl.solnobex.maps.marker.MarkerStyle
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle

/**
 * One trail to draw on a map, kept under [key] (a [TrailLineKey]'s id): its line through
 * [coordinates] in [lineStyle] over [shadowLineStyle], and the markers at its start and end. The
 * screens build it in several forms; each secondary constructor is one of them.
 */
class TrailConfig(
    val key: String,
    val coordinates: List<MapCoordinates>,
    val gradientCoordinates: List<MapCoordinates>? = null,
    val pointCount: Int = coordinates.size,
    val lineStyle: LineStyle = RouteStyle.LINE_STYLE,
    val shadowLineStyle: LineStyle? = RouteStyle.SHADOW_LINE_STYLE,
    val name: String? = null,
    val startMarker: MarkerStyle? = null,
    val endMarker: MarkerStyle? = null,
    val startCoordinates: MapCoordinates? = coordinates.firstOrNull(),
    val endCoordinates: MapCoordinates? = coordinates.lastOrNull(),
    val colorActive: Int? = null,
    val colorDisabled: Int? = null,
) {
    /** A trail in a [style] with markers at both ends (a route on the discovery map). */
    constructor(
        id: TrailLineKey,
        trailLine: List<MapCoordinates>,
        style: TrailStyle,
        startMarker: MarkerStyle?,
        endMarker: MarkerStyle?,
    ) : this(
        key = id.id,
        coordinates = trailLine,
        lineStyle = style.toLineStyle(),
        startMarker = startMarker,
        endMarker = endMarker,
    )

    /** A named route in the route style, with its start and end markers (a route's details map). */
    constructor(
        key: TrailLineKey,
        points: List<MapCoordinates>,
        name: String?,
        style: RouteStyle,
    ) : this(
        key = key.id,
        coordinates = points,
        lineStyle = style.LINE_STYLE,
        shadowLineStyle = style.SHADOW_LINE_STYLE,
        name = name,
        startMarker = style.startMarker,
        endMarker = style.endMarker,
    )

    /** A line being drawn between two points, in one colour while active and another while not (route creation). */
    constructor(
        key: TrailLineKey,
        startCoordinates: MapCoordinates,
        endCoordinates: MapCoordinates,
        coordinates: List<MapCoordinates>,
        colorActive: Int,
        colorDisabled: Int,
    ) : this(
        key = key.id,
        coordinates = coordinates,
        lineStyle = RouteStyle.LINE_STYLE.copy(color = colorActive),
        startCoordinates = startCoordinates,
        endCoordinates = endCoordinates,
        colorActive = colorActive,
        colorDisabled = colorDisabled,
    )
}
