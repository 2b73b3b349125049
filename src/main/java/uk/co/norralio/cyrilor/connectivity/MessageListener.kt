package uk.co.norralio.cyrilor.connectivity

import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Receives the Wear messages of the path it observes (see WearableMessageObserver).
 */
fun interface MessageListener<T : WearMessage> {
    fun onMessageReceived(message: T)
}
