package uk.co.norralio.cyrilor.app.core.util.distance

import java.util.Locale
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil

/** A distance already in km or miles, to one decimal: "5.0km", "3.1mi". */
fun formatDistance(distance: Double, distanceUnit: Unit): String =
    String.format(Locale.ROOT, "%.1f%s", distance, if (distanceUnit == Unit.IMPERIAL) "mi" else "km")

/** A height in metres shown in metres or feet ("120.0m", "393.7ft"); null when it is no number. */
fun Double.formatDistanceOrNull(unit: Unit): String? =
    takeUnless { it.isNaN() }?.let {
        String.format(Locale.ROOT, "%.1f%s", DistanceUtil.meterAscentToUnit(it, unit), if (unit == Unit.IMPERIAL) "ft" else "m")
    }
