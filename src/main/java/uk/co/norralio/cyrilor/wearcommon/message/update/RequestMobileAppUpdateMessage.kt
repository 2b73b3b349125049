package uk.co.norralio.cyrilor.wearcommon.message.update

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RequestMobileAppUpdateMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/request_mobile_app_update_message"
    }
}
