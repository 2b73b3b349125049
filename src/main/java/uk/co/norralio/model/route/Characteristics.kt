package uk.co.norralio.model.route

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * Measured values of a route: distance and ascent in metres, what it is for and how hard it is.
 */
data class Characteristics(
    var distance: Double = 0.0,
    var ascent: Double = 0.0,
    var activityType: ActivityType? = null,
    var difficulty: Difficulty? = null,
)
