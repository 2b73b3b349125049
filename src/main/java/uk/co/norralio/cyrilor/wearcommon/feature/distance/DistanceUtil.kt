/*
 * Converts distances, ascents and speeds between meters or meters per second and the units picked
 * by a Unit value, using fixed multiplication factors. Distances go to kilometers or miles,
 * ascents to feet, and speeds to km/h or mph. The two speed functions use the same factor in
 * opposite directions, so each undoes the other.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.distance

import uk.co.norralio.model.unit.Unit

/**
 * Utils for distance conversions
 */
object DistanceUtil {
    private const val METER_IN_KILOMETERS = 0.001
    private const val KILOMETER_IN_METERS = 1000
    private const val MILE_IN_METERS = 1609.344
    private const val METER_IN_MILES = 0.000621371192
    private const val METERS_PER_SECOND_TO_KILOMETERS_PER_HOUR = 3.6
    private const val METERS_PER_SECOND_TO_MILES_PER_HOUR = 2.2369362921
    private const val FOOT_IN_METERS = 0.3048
    private const val METRES_TO_FEET = 3.2808399

    /**
     * Any unit other than IMPERIAL falls through to kilometers, so 5000 m gives about 3.107 for
     * IMPERIAL and 5.0 otherwise.
     */
    @JvmStatic
    fun metersToUnit(meters: Double, unit: Unit) =
        if (unit == Unit.IMPERIAL) {
            metersToMiles(meters)
        } else {
            metersToKilometers(meters)
        }

    @JvmStatic
    fun unitToMeters(distance: Double, unit: Unit) =
        if (unit == Unit.IMPERIAL) {
            milesToMeters(distance)
        } else {
            kilometersToMeters(distance)
        }

    fun feetToMeters(feet: Double) = feet * FOOT_IN_METERS

    fun kilometersToMeters(kilometers: Double) = kilometers * KILOMETER_IN_METERS

    /**
     * Ascent stays in meters for METRIC and becomes feet for IMPERIAL, so 100 m reads as about
     * 328.08.
     */
    fun meterAscentToUnit(meters: Double, unit: Unit) =
        when (unit) {
            Unit.IMPERIAL -> meters * METRES_TO_FEET
            Unit.METRIC -> meters
        }

    fun metersToKilometers(meters: Double) = meters * METER_IN_KILOMETERS

    fun metersToMiles(meters: Double) = meters * METER_IN_MILES

    fun milesToMeters(miles: Double) = miles * MILE_IN_METERS

    fun speedFromMeterPerSecond(metersPerSecond: Double, toUnit: Unit) =
        metersPerSecond *
            when (toUnit) {
                Unit.IMPERIAL -> METERS_PER_SECOND_TO_MILES_PER_HOUR
                Unit.METRIC -> METERS_PER_SECOND_TO_KILOMETERS_PER_HOUR
            }

    /**
     * Divides by the factor that speedFromMeterPerSecond multiplies by, so 36 km/h in METRIC gives
     * 10 m/s.
     */
    fun speedToMeterPerSecond(speed: Double, fromUnit: Unit) =
        speed /
            when (fromUnit) {
                Unit.IMPERIAL -> METERS_PER_SECOND_TO_MILES_PER_HOUR
                Unit.METRIC -> METERS_PER_SECOND_TO_KILOMETERS_PER_HOUR
            }

    fun unitAscentToMeters(ascent: Double, unit: Unit) =
        if (unit == Unit.IMPERIAL) {
            feetToMeters(ascent)
        } else ascent
}
