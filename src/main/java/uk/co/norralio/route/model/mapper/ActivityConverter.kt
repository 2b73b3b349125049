/*
 * Translates activity kinds between the remote route model's enum and the domain Activity, one
 * pair per branch in each direction. Null and unlisted values collapse to the "other" value. The
 * extension functions in ActivityConverterKt delegate here.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.route.Activity

object ActivityConverter {

    @JvmStatic
    fun toDomain(rating: uk.co.norralio.route.model.route.characteristics.Activity?): Activity = when (rating) {
        uk.co.norralio.route.model.route.characteristics.Activity.ON_FOOT_WALKING -> Activity.OnFootWalking
        uk.co.norralio.route.model.route.characteristics.Activity.ON_FOOT_RUNNING -> Activity.OnFootRunning
        uk.co.norralio.route.model.route.characteristics.Activity.CYCLING_ONROAD -> Activity.CyclingOnRoad
        uk.co.norralio.route.model.route.characteristics.Activity.CYCLING_OFFROAD -> Activity.CyclingOffRoad
        uk.co.norralio.route.model.route.characteristics.Activity.OTHER_HORSE_RIDING -> Activity.OtherHorseRide
        uk.co.norralio.route.model.route.characteristics.Activity.OTHER_PADDLING -> Activity.OtherPaddling
        else -> Activity.Other
    }

    @JvmStatic
    fun toRemote(rating: Activity?): uk.co.norralio.route.model.route.characteristics.Activity = when (rating) {
        Activity.OnFootWalking -> uk.co.norralio.route.model.route.characteristics.Activity.ON_FOOT_WALKING
        Activity.OnFootRunning -> uk.co.norralio.route.model.route.characteristics.Activity.ON_FOOT_RUNNING
        Activity.CyclingOnRoad -> uk.co.norralio.route.model.route.characteristics.Activity.CYCLING_ONROAD
        Activity.CyclingOffRoad -> uk.co.norralio.route.model.route.characteristics.Activity.CYCLING_OFFROAD
        Activity.OtherHorseRide -> uk.co.norralio.route.model.route.characteristics.Activity.OTHER_HORSE_RIDING
        Activity.OtherPaddling -> uk.co.norralio.route.model.route.characteristics.Activity.OTHER_PADDLING
        else -> uk.co.norralio.route.model.route.characteristics.Activity.OTHER
    }
}
