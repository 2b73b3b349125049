package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.extension

import uk.co.norralio.model.unit.Unit

object SearchFilterExtensions {

    private const val KILOMETRES_PER_MILE = 1.609344

    /** A distance in kilometres in the given unit system's distance unit (miles for imperial). */
    fun Double?.convertDistance(unit: Unit): Double? = this?.let {
        when (unit) {
            Unit.IMPERIAL -> it / KILOMETRES_PER_MILE
            Unit.METRIC -> it
        }
    }

    /** A distance in the given unit system's distance unit, in kilometres. */
    fun toKilometres(distance: Double?, unit: Unit): Double? = distance?.let {
        when (unit) {
            Unit.IMPERIAL -> it * KILOMETRES_PER_MILE
            Unit.METRIC -> it
        }
    }
}
