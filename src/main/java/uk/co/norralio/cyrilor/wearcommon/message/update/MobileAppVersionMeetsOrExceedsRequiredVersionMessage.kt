package uk.co.norralio.cyrilor.wearcommon.message.update

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class MobileAppVersionMeetsOrExceedsRequiredVersionMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/mobile_app_version_meets_or_exceeds_required_version_message"
    }
}
