/*
 * Sends the required version code as a Long in a DataMap, and the DataMap constructor reads it
 * back from the same key on the receiving side.
 */
package uk.co.norralio.cyrilor.wearcommon.message.update

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Asks the phone whether its app meets the [requiredVersionCode] the watch app needs.
 */
class ValidateMobileAppCompatibilityMessage(val requiredVersionCode: Long) : WearMessage(PATH) {

    /**
     * Uses getLong to match the putLong in toDataMap.
     */
    constructor(dataMap: DataMap) : this(dataMap.getLong(KEY_REQUIRED_VERSION_CODE))

    override fun toDataMap(): DataMap = DataMap().apply {
        putLong(KEY_REQUIRED_VERSION_CODE, requiredVersionCode)
    }

    companion object {
        const val PATH = "/validate_mobile_app_compatibility_message"
        private const val KEY_REQUIRED_VERSION_CODE = "required_version_code"
    }
}
