package uk.co.norralio.cyrilor.wearcommon

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.tasks.await
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * Sends WearMessages to the connected watches. A missing watch or a failed send is not an error:
 * failures are ignored, as in WearableDataClient.
 */
class WearableMessageClient(
    private val messageClient: MessageClient,
    private val nodeClient: NodeClient,
) {
    /** Sends [message] under its path to every connected node. */
    suspend fun sendMessage(message: WearMessage) {
        val nodes = try {
            nodeClient.connectedNodes.await()
        } catch (e: Throwable) {
            return
        }
        val payload = message.toByteArray()
        nodes.forEach { node ->
            try {
                messageClient.sendMessage(node.id, message.path, payload).await()
            } catch (e: Throwable) { }
        }
    }
}
