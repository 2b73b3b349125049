package uk.co.norralio.route.model.route.characteristics

/**
 * Whether a route is recommended by the publisher.
 */
enum class Recommendation {
    APPROVED,
}
