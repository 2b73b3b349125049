package uk.co.norralio.cyrilor.app.core.util.distance

import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit

object DistanceUtil {

    /**
     * @param value distance in metres
     *
     * @return double in metres or feet
     */
    fun convertFeetOrMetres(value: Double, unit: Unit): Double =
        when (unit) {
            Unit.METRIC -> value
            // Feet per metre: 100 m gives about 328.08 ft.
            Unit.IMPERIAL -> value * 3.2808399
        }

    /**
     * @param value distance in metres
     *
     * @return double in km or miles
     */
    fun convertMetresToUnit(value: Double, unit: Unit): Double {
        val metresToFactor = 0.001
        val metresToImperial = 0.000621371192
        // Any unit other than IMPERIAL is treated as metric: 5000 m gives 5 km or about 3.107
        // miles.
        return value * if (unit == Unit.IMPERIAL) metresToImperial else metresToFactor
    }

    /**
     * @see Unit
     * @param speedMetersPerSeconds The speed in meters per second
     * @param toUnit The units you want to convert to
     */
    fun convertSpeedToUnit(speedMetersPerSeconds: Double, toUnit: Unit): Double {
        val toImperial = 2.2369362921
        val toMetric = 3.6
        val conversionFactor = when (toUnit) {
            Unit.METRIC -> toMetric
            Unit.IMPERIAL -> toImperial
        }

        // Example: 10 m/s gives 36 km/h or about 22.37 mph.
        return speedMetersPerSeconds * conversionFactor
    }
}
