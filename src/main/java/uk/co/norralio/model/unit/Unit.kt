package uk.co.norralio.model.unit

/**
 * The unit system distances and elevations are shown in: miles and feet, or kilometres and metres,
 * with the abbreviations of its distance and elevation units.
 */
enum class Unit(val unitAsString: String, val displayElevationUnit: String) {
    IMPERIAL("mi", "ft"),
    METRIC("km", "m"),
}
