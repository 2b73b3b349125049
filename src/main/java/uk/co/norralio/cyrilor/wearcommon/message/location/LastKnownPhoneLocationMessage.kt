/*
 * Sends the phone's position as two doubles in the message payload; mapFromDataMap reads back the
 * keys toDataMap writes, rebuilding the message on the receiving side.
 */
package uk.co.norralio.cyrilor.wearcommon.message.location

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The phone's last known position, in degrees.
 */
class LastKnownPhoneLocationMessage(val latitude: Double, val longitude: Double) : WearMessage(PATH) {

    override fun toDataMap(): DataMap = DataMap().apply {
        putDouble(KEY_LATITUDE, latitude)
        putDouble(KEY_LONGITUDE, longitude)
    }

    companion object {
        const val PATH = "/last_known_phone_location"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"

        /**
         * A missing key reads as 0.0, so a payload without a position decodes as 0, 0.
         */
        fun mapFromDataMap(dataMap: DataMap) =
            LastKnownPhoneLocationMessage(dataMap.getDouble(KEY_LATITUDE), dataMap.getDouble(KEY_LONGITUDE))
    }
}
