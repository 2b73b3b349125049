package uk.co.norralio.model.activity

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * Measured values of an activity: distance in metres, duration and moving time in seconds, date in
 * epoch milliseconds, elevation gain in metres; the route ids name the route that was followed.
 */
data class Characteristics(
    val distance: Double? = null,
    val duration: Long? = null,
    val movingTime: Long? = null,
    val date: Long? = null,
    val activityType: ActivityType? = null,
    val routeServerId: String? = null,
    val routeLocalId: Long? = null,
    val elevationGain: Double? = null,
)
