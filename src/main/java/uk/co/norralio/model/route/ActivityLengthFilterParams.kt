/*
 * Gives each activity the upper ends of the route filter's distance and duration sliders, once for
 * metric and once for imperial units. Each ActivityType points at one of these objects through its
 * filterParams. The imperial distance is a rounded figure close to the metric one in miles, for
 * example 45 km is about 28 miles. Nothing derives one from the other, so a change to one should
 * be made to both.
 */
package uk.co.norralio.model.route

import kotlinx.serialization.Serializable

/**
 * The ranges the route filter offers for an activity's length, once for each unit system.
 */
@Serializable
sealed class ActivityLengthFilterParams(
    val metric: LengthFilterParams,
    val imperial: LengthFilterParams,
) {

    /**
     * Upper ends of the distance slider (kilometres or miles) and of the duration slider (minutes).
     */
    @Serializable
    data class LengthFilterParams(
        val maxDistance: Int,
        val maxDurationMinutes: Int,
    )

    /**
     * Walking stops at 30 km or 20 miles, and at 600 minutes, which is ten hours.
     */
    @Serializable
    data object OnFootWalkingFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 30, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 20, maxDurationMinutes = 600),
    )

    /**
     * Running is the only type with a shorter duration limit: 360 minutes, or six hours.
     */
    @Serializable
    data object OnFootRunningFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 45, maxDurationMinutes = 360),
        imperial = LengthFilterParams(maxDistance = 28, maxDurationMinutes = 360),
    )

    /**
     * Road cycling has the widest distance range, 200 km or 125 miles, and NotSetFilterParams uses
     * the same values.
     */
    @Serializable
    data object CyclingOnRoadFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 200, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 125, maxDurationMinutes = 600),
    )

    /**
     * These values match OtherFilterParams exactly.
     */
    @Serializable
    data object CyclingOffRoadFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 100, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 60, maxDurationMinutes = 600),
    )

    /**
     * Horse riding goes up to 60 km or 40 miles.
     */
    @Serializable
    data object OtherHorseRideFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 60, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 40, maxDurationMinutes = 600),
    )

    /**
     * Paddling goes up to 50 km or 30 miles.
     */
    @Serializable
    data object OtherPaddlingFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 50, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 30, maxDurationMinutes = 600),
    )

    @Serializable
    data object OtherFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 100, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 60, maxDurationMinutes = 600),
    )

    /**
     * Used when no activity is chosen: the widest of the ranges above.
     */
    @Serializable
    data object NotSetFilterParams : ActivityLengthFilterParams(
        metric = LengthFilterParams(maxDistance = 200, maxDurationMinutes = 600),
        imperial = LengthFilterParams(maxDistance = 125, maxDurationMinutes = 600),
    )
}
