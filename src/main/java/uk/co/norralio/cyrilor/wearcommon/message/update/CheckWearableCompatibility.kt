package uk.co.norralio.cyrilor.wearcommon.message.update

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class CheckWearableCompatibility : WearMessage(PATH) {
    companion object {
        const val PATH = "/check_wearable_compatibility"
    }
}
