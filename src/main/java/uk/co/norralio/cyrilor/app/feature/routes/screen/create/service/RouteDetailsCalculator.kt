package uk.co.norralio.cyrilor.app.feature.routes.screen.create.service

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider

/**
 * Estimates a route's travel time by Naismith's rule (the speed settings' "About Naismith's rule"):
 * the distance at the user's speed for the activity (km/h) plus an hour for every 600 m of ascent.
 */
class RouteDetailsCalculator(
    private val speedDataStoreProvider: SpeedDataStoreProvider,
) {

    /**
     * Distance in km or miles and ascent in metres or feet, as [unit] says; whole minutes. A zero or
     * negative distance, or a time of a minute or less, gives 0; a negative ascent counts as 0.
     */
    fun calculateTime(distance: Double, ascent: Double, unit: Unit, activityType: ActivityType?): Float {
        if (distance <= 0.0) return ZERO
        val distanceInKilometers = DistanceUtil.metersToKilometers(DistanceUtil.unitToMeters(distance, unit))
        val ascentInMeters = DistanceUtil.unitAscentToMeters(ascent.coerceAtLeast(0.0), unit)
        val hours = distanceInKilometers / speedDataStoreProvider.getSpeedForActivity(activityType ?: ActivityType.Other) +
            ascentInMeters / ASCENT_METERS_PER_HOUR
        val millis = (hours * ONE_HOUR_IN_MILLIS).toLong()
        return if (millis > ONE_MINUTE_IN_MILLIS) (millis / ONE_MINUTE_IN_MILLIS).toFloat() else ZERO
    }

    companion object {
        private const val ZERO = 0f
        private const val ASCENT_METERS_PER_HOUR = 600.0
        private const val ONE_HOUR_IN_MILLIS = 3_600_000L
        private const val ONE_MINUTE_IN_MILLIS = 60_000L

        /** Metres stay metres for METRIC; IMPERIAL gives feet. */
        fun ascentToUnit(ascent: Double, unit: Unit) = DistanceUtil.meterAscentToUnit(ascent, unit)
    }
}
