package uk.co.norralio.map.model

/**
 * How the map follows the user's location: not at all, or turned with the compass.
 */
enum class LocationMode {
    None,
    Compass,
}
