/*
 * Fans out wearable messages from one MessageClient listener to callbacks registered per path.
 * Each incoming message goes through the shared mapper and reaches every listener whose key equals
 * the message path.
 */
package uk.co.norralio.cyrilor.connectivity

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageClient.OnMessageReceivedListener
import javax.inject.Inject
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage
import uk.co.norralio.cyrilor.wearcommon.message.WearMessageMapper

class WearableMessageObserver @Inject constructor(
    private val messageClient: MessageClient,
    private val messageMapper: WearMessageMapper
) {

    private val listeners: MutableList<Pair<String, MessageListener<WearMessage>>> = mutableListOf()

    private val observer = OnMessageReceivedListener { messageEvent ->
        listeners
            .filter { it.first == messageEvent.path }
            .forEach {
                it.second.onMessageReceived(
                    messageMapper.fromByteArray(it.first, messageEvent.data)
                )
            }
    }

    init {
        // Failures here are swallowed, so the object still builds but receives nothing.
        runCatching {
            messageClient.addListener(observer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : WearMessage> startObserving(key: String, listener: MessageListener<T>) {
        // This cast is unchecked, so the mapper must produce the T each listener expects for its
        // key.
        listeners.add(Pair(key, listener as MessageListener<WearMessage>))
    }

    fun stopObserving(key: String, listener: MessageListener<*>) {
        // Removes only pairs matching both key and listener, including duplicate registrations.
        listeners.removeAll { it.first == key && it.second == listener }
    }

    @Suppress("TooGenericExceptionCaught")
    protected fun finalize() {
        runCatching {
            messageClient.removeListener(observer)
        }
    }
}
