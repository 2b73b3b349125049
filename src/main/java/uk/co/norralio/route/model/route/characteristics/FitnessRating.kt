package uk.co.norralio.route.model.route.characteristics

/**
 * The fitness a route asks of its user.
 */
enum class FitnessRating {
    LOW,
    MODERATE,
    HIGH,
}
