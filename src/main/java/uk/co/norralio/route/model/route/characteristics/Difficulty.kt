package uk.co.norralio.route.model.route.characteristics

/**
 * How hard a route is.
 */
enum class Difficulty {
    UNKNOWN,
    EASY,
    MODERATE,
    DIFFICULT,
    SEVERE,
}
