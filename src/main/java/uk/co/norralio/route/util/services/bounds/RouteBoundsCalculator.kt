package uk.co.norralio.route.util.services.bounds

/**
 * The route bounds calculator under the name the route repository uses.
 */
typealias RouteBoundsCalculator = BoundsCalculatorImpl
