package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.phone

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class PilotSaveActivityDismissedMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/pilot_save_activity_dismissed"
    }
}
