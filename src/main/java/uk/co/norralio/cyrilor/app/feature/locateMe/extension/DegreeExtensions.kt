/*
 * Formats a decimal degree value as degrees, minutes and seconds with a hemisphere letter.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.extension

import java.util.Locale
import kotlin.math.abs

/** Degrees, minutes and seconds for latitudes and longitudes, e.g. 51°30'26.4"N. */
object DegreeExtensions {
    /** Decimal places of the seconds. */
    const val precision: Int = 1

    fun Double.toLatitudeString(): String = toDegreesString(if (this < 0) "S" else "N")

    fun Double.toLongitudeString(): String = toDegreesString(if (this < 0) "W" else "E")

    /**
     * Seconds are rounded to tenths before the split, so they never show as 60.0. For example,
     * 51.5073 gives 185426.3 s, which splits into 51°, 30' and 26.3", printed as 51°30'26.3"N.
     * Zero counts as N or E.
     */
    private fun Double.toDegreesString(hemisphere: String): String {
        val scale = Math.pow(10.0, precision.toDouble())
        val totalSeconds = Math.round(abs(this) * 3600 * scale) / scale
        val degrees = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds - degrees * 3600) / 60).toInt()
        val seconds = totalSeconds - degrees * 3600 - minutes * 60
        return String.format(Locale.US, "%d°%d'%.${precision}f\"%s", degrees, minutes, seconds, hemisphere)
    }
}
