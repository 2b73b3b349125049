/*
 * Carries one Boolean answer in a DataMap; toDataMap writes it, and the DataMap constructor reads
 * it back from the same key.
 */
package uk.co.norralio.cyrilor.wearcommon.message.user

import com.google.android.gms.wearable.DataMap
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The phone's answer to RequestIsPremiumUserMessage.
 */
class IsPremiumUserResponseMessage(val isPremium: Boolean) : WearMessage(PATH) {

    /**
     * Uses getBoolean to match putBoolean.
     */
    constructor(dataMap: DataMap) : this(dataMap.getBoolean(KEY_IS_PREMIUM))

    override fun toDataMap(): DataMap = DataMap().apply {
        putBoolean(KEY_IS_PREMIUM, isPremium)
    }

    companion object {
        const val PATH = "/is_premium_user_response_message"
        private const val KEY_IS_PREMIUM = "is_premium"
    }
}
