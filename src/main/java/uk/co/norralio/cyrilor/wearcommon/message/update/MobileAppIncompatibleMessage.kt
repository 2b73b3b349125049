package uk.co.norralio.cyrilor.wearcommon.message.update

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class MobileAppIncompatibleMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/mobile_app_incompatible_message"
    }
}
