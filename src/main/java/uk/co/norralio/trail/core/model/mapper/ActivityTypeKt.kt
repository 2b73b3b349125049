package uk.co.norralio.trail.core.model.mapper

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.route.model.route.characteristics.Activity as RemoteActivity

/**
 * The server's activity type as the app's [ActivityType]; a missing or unlisted one becomes Other.
 */
fun RemoteActivity?.toDomain(): ActivityType = when (this) {
    RemoteActivity.ON_FOOT_WALKING -> ActivityType.OnFootWalking
    RemoteActivity.ON_FOOT_RUNNING -> ActivityType.OnFootRunning
    RemoteActivity.CYCLING_ONROAD -> ActivityType.CyclingOnRoad
    RemoteActivity.CYCLING_OFFROAD -> ActivityType.CyclingOffRoad
    RemoteActivity.OTHER_HORSE_RIDING -> ActivityType.OtherHorseRide
    RemoteActivity.OTHER_PADDLING -> ActivityType.OtherPaddling
    else -> ActivityType.Other
}

/**
 * The app's [ActivityType] as the server's; a missing one becomes OTHER.
 */
fun ActivityType?.toRemote(): RemoteActivity = when (this) {
    ActivityType.OnFootWalking -> RemoteActivity.ON_FOOT_WALKING
    ActivityType.OnFootRunning -> RemoteActivity.ON_FOOT_RUNNING
    ActivityType.CyclingOnRoad -> RemoteActivity.CYCLING_ONROAD
    ActivityType.CyclingOffRoad -> RemoteActivity.CYCLING_OFFROAD
    ActivityType.OtherHorseRide -> RemoteActivity.OTHER_HORSE_RIDING
    ActivityType.OtherPaddling -> RemoteActivity.OTHER_PADDLING
    else -> RemoteActivity.OTHER
}
