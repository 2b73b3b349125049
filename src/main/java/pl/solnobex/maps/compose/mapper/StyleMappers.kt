/*
 * Converts the library's style model values into their Mapbox Compose counterparts, one enum case
 * or field at a time, where style settings reach the map.
 */
package pl.solnobex.maps.compose.mapper

import pl.solnobex.maps.compose.style.model.Projection
import pl.solnobex.maps.compose.style.model.TransitionOptions

fun Projection.toRemote(): com.mapbox.maps.extension.compose.style.projection.generated.Projection = when (this) {
    // DEFAULT has no Mapbox case of its own and becomes INITIAL.
    Projection.DEFAULT -> com.mapbox.maps.extension.compose.style.projection.generated.Projection.INITIAL
    Projection.MERCATOR -> com.mapbox.maps.extension.compose.style.projection.generated.Projection.MERCATOR
    Projection.GLOBE -> com.mapbox.maps.extension.compose.style.projection.generated.Projection.GLOBE
}

fun TransitionOptions.toRemote(): com.mapbox.maps.extension.compose.style.Transition =
    com.mapbox.maps.extension.compose.style.Transition(durationMillis = duration, delayMillis = delay)
