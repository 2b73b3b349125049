package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Carries no payload: its path alone is the message.
 */
class RouteFollowStoppedMessage : WearMessage(PATH) {
    companion object {
        const val PATH = "/follow_route_stopped"
    }
}
