package uk.co.norralio.cyrilor.wearcommon.message.map

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RequestWearableMapStyleUpdateMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/request_wearable_map_style_update"
    }
}
