package uk.co.norralio.cyrilor.wearcommon.message.location

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RequestLastPhoneLocationMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/request_phone_last_location"
    }
}
