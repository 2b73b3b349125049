/*
 * Holds one speed per activity and picks the one for an activity type; defaultSpeed is a fixed
 * set, with walking and other both at 4 km/h.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.speed

import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * The user's usual speed for each activity, in km/h, used to estimate the time left on a route.
 */
data class Speed(
    val walking: Double,
    val running: Double,
    val cyclingOnRoad: Double,
    val cyclingOffRoad: Double,
    val horseRiding: Double,
    val paddling: Double,
    val other: Double,
) {
    /**
     * Each branch returns a field; for example, 6 km left on foot at the default 4.0 km/h gives an
     * estimate of 1.5 h.
     */
    fun getSpeedForActivity(activityType: ActivityType): Double? = when (activityType) {
        ActivityType.OnFootWalking -> walking
        ActivityType.OnFootRunning -> running
        ActivityType.CyclingOnRoad -> cyclingOnRoad
        ActivityType.CyclingOffRoad -> cyclingOffRoad
        ActivityType.OtherHorseRide -> horseRiding
        ActivityType.OtherPaddling -> paddling
        ActivityType.Other -> other
    }

    companion object {
        val defaultSpeed = Speed(
            walking = 4.0,
            running = 10.0,
            cyclingOnRoad = 20.0,
            cyclingOffRoad = 15.0,
            horseRiding = 8.0,
            paddling = 5.0,
            other = 4.0,
        )
    }
}
