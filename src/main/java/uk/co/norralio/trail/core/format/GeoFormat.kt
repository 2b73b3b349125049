package uk.co.norralio.trail.core.format

/**
 * The file formats a trail is read and written in, with their file extension.
 */
enum class GeoFormat(val extension: String) {
    Gpx(".gpx"),
    GeoJson(".json"),
}
