package pl.solnobex.maps.compose.layers.location.model

/**
 * A property transition: duration and delay in milliseconds; null keeps the map's default.
 */
data class Transition(
    val duration: Long? = null,
    val delay: Long? = null
)

fun com.mapbox.maps.extension.compose.style.Transition.toTransition(): Transition =
    Transition(duration = durationMillis, delay = delayMillis)

fun Transition.toMapboxTransition(): com.mapbox.maps.extension.compose.style.Transition =
    com.mapbox.maps.extension.compose.style.Transition(durationMillis = duration, delayMillis = delay)
