package uk.co.norralio.cyrilor.wearcommon.message.user

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RequestIsPremiumUserMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/request_is_premium_user"
    }
}
