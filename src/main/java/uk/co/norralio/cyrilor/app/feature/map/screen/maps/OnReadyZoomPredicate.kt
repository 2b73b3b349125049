package uk.co.norralio.cyrilor.app.feature.map.screen.maps

/**
 * A stateless object, so every caller shares the same predicate.
 */
internal object OnReadyZoomPredicate {
    // Always rejects, whatever the values
    operator fun invoke(x: Float, y: Float) = false
}
