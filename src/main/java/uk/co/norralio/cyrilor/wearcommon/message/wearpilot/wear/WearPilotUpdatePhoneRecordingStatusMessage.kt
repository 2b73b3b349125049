package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.wear

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class WearPilotUpdatePhoneRecordingStatusMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/wear_pilot_update_phone_recording_status"
    }
}
