package uk.co.norralio.route.util.services.unit

/**
 * The units the route services measure a length in.
 */
enum class Unit(val metres: Double) {
    METRES(1.0),
    KILOMETRES(1000.0),
    MILES(1609.344),
}
