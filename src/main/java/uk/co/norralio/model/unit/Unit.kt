package uk.co.norralio.model.unit

/**
 * The unit system distances and elevations are shown in: miles and feet, or kilometres and metres.
 */
enum class Unit {
    IMPERIAL,
    METRIC,
}
