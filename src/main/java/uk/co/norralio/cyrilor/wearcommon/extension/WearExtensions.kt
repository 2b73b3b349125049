/*
 * Converts between the wear Activity values and the shared ActivityType in both directions, one
 * branch per value.
 */
package uk.co.norralio.cyrilor.wearcommon.extension

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.wearcommon.model.Activity

/**
 * This when has no else, so it compiles only while every Activity value is mapped.
 */
fun Activity.toCyriLorType(): ActivityType = when (this) {
    Activity.WalkHike -> ActivityType.OnFootWalking
    Activity.Run -> ActivityType.OnFootRunning
    Activity.OnRoad -> ActivityType.CyclingOnRoad
    Activity.OffRoad -> ActivityType.CyclingOffRoad
    Activity.HorseRide -> ActivityType.OtherHorseRide
    Activity.Paddle -> ActivityType.OtherPaddling
    Activity.Other -> ActivityType.Other
}

fun ActivityType?.toWearType(): Activity = when (this) {
    ActivityType.OnFootWalking -> Activity.WalkHike
    ActivityType.OnFootRunning -> Activity.Run
    ActivityType.CyclingOnRoad -> Activity.OnRoad
    ActivityType.CyclingOffRoad -> Activity.OffRoad
    ActivityType.OtherHorseRide -> Activity.HorseRide
    ActivityType.OtherPaddling -> Activity.Paddle
    // A null type becomes Other, which maps back to ActivityType.Other rather than to null.
    ActivityType.Other, null -> Activity.Other
}
