/*
 * Stores one map style URI in a DataMap under KEY_STYLE_URI and rebuilds the message from such a
 * map, so the sending and receiving sides must use that same key.
 */
package uk.co.norralio.cyrilor.wearcommon.message.map

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.extension.getStringOrDefault
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Tells the watch which map style to show.
 */
class WearableMapStyleUpdatedMessage(val styleUri: String) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        putString(KEY_STYLE_URI, styleUri)
    }

    companion object {
        const val PATH = "/wearable_map_style_updated"
        private const val KEY_STYLE_URI = "style_uri"

        /**
         * Reads the URI with getStringOrDefault, the counterpart of the putString in toDataMap.
         */
        fun mapFromDataMap(dataMap: DataMap) = WearableMapStyleUpdatedMessage(dataMap.getStringOrDefault(KEY_STYLE_URI))
    }
}
