package uk.co.norralio.cyrilor.wearcommon.message.phonepilot.wear

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class WearActivityRecordingPausedMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/wear_activity_recording_paused"
    }
}
