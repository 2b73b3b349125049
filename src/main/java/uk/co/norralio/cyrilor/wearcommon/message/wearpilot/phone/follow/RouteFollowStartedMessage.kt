package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RouteFollowStartedMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/follow_route_started"
    }
}
