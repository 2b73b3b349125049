package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the watch which [unit] the phone shows figures in. An unknown name reads as METRIC.
 */
class UnitConversionUpdateMessage(val unit: Unit) : WearMessage(PATH) {

    constructor(dataMap: DataMap) : this(
        Unit.entries.firstOrNull { it.name == dataMap.getStringOrDefault(KEY_UNIT) } ?: Unit.METRIC
    )

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_UNIT, unit.name)
    }

    companion object {
        const val PATH = "/unit_conversion_update_message"
        private const val KEY_UNIT = "unit"
    }
}
