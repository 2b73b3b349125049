package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model

import kotlin.math.roundToLong
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
import uk.co.norralio.model.unit.Unit

/**
 * The speeds being edited (stored in km/h), whether they differ from the stored ones, and the
 * user's [unit], in which they are shown (mph for imperial, to one decimal place).
 */
data class SpeedSettingsViewState(
    val speed: Speed = Speed.defaultSpeed,
    val hasChanges: Boolean = false,
    val unit: Unit = Unit.METRIC,
) {
    /** A stored speed (km/h) in the shown unit. */
    fun shown(kmh: Double): Double = if (unit == Unit.IMPERIAL) (kmh * KILOMETERS_TO_MILES * 10).roundToLong() / 10.0 else kmh

    /** A speed typed in the shown unit, in km/h. */
    fun stored(value: Double): Double = if (unit == Unit.IMPERIAL) value / KILOMETERS_TO_MILES else value

    private companion object {
        const val KILOMETERS_TO_MILES = 0.621371192
    }
}
