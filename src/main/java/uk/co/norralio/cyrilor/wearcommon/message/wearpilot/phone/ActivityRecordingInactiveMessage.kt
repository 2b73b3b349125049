package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class ActivityRecordingInactiveMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/activity_recording_inactive"
    }
}
