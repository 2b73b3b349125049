package pl.solnobex.maps.compose.style.model

/**
 * The style-wide transition: duration and delay in milliseconds; null keeps the map's default.
 */
data class TransitionOptions(
    val duration: Long? = null,
    val delay: Long? = null
)
