package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class DiscardActivityRecordingMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/discard_activity_recording"
    }
}
