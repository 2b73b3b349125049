package uk.co.norralio.activities.model.activity

/**
 * Measured values of an activity. Durations are in seconds, distance in metres and date in epoch
 * milliseconds; the route ids name the route that was followed, if any.
 */
data class Characteristics(
    val distance: Double? = null,
    val duration: Long? = null,
    val movingTime: Long? = null,
    val date: Long? = null,
    val activityType: uk.co.norralio.route.model.route.characteristics.Activity? = null,
    val routeServerID: String? = null,
    val routeLocalID: Long? = null,
)
