package pl.solnobex.maps.line

import pl.solnobex.maps.model.MapCoordinates

/**
 * A polyline on the map, drawn from the source sourceId with lineStyle.
 */
data class Line(
    val id: Long,
    val coordinates: List<MapCoordinates>,
    val lineStyle: LineStyle,
    val sourceId: String
)

/**
 * Look of one line: ARGB color, width in pixels, opacity from 0 to 1, optional border and how
 * segments join.
 */
data class LineStyle(
    val id: String,
    val color: Int,
    val lineWidth: Double,
    val lineOpacity: Double,
    val border: Border?,
    val lineJoin: LineJoin
)

sealed class LineJoin {
    object Bevel : LineJoin()
    object Miter : LineJoin()
    object Round : LineJoin()
}

sealed class LineCap {
    object Butt : LineCap()
    object Round : LineCap()
    object Square : LineCap()
}

/**
 * A solid line, or dashes of fillPartLength separated by holes of holesPartLength (in line widths).
 */
sealed class FillType {
    object Continuous : FillType()
    data class Dashed(val fillPartLength: Double, val holesPartLength: Double) : FillType()
}

/**
 * The line layer: its id, the layer it is placed below, its line ends and its fill.
 */
data class LineLayerStyle(
    val layerId: String,
    val lineCap: LineCap,
    val belowLayerId: String?,
    val lineFillType: FillType
)
