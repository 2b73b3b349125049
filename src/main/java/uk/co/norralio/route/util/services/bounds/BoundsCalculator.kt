/*
 * Declares how a route's bounding box is computed, or null if none.
 */
package uk.co.norralio.route.util.services.bounds

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.map.Bounds

interface BoundsCalculator {
    fun calculate(route: Route): Bounds?
}
