package uk.co.norralio.routesync.model

/**
 * A position of a GPX model (a track, route or way point).
 */
data class GPXPoint @JvmOverloads constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
)
