/*
 * Asks the Wearable capability client for reachable nodes that advertise the given capability,
 * with a time limit on each lookup. Each method runs its own lookup, and only isConnected updates
 * the cached connected flag, which reads false until it first completes.
 */
package uk.co.norralio.cyrilor.connectivity

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class ConnectivityMonitor(
    private val capabilityClient: CapabilityClient,
    private val capability: String
) {
    /**
     * The value is in seconds: multiplied by 1000 it gives the 30000 ms passed to withTimeout.
     */
    private val timeout = 30

    var connected: Boolean = false
        private set

    /**
     * Return whether any node that has the companion capability is nearby
     */
    suspend fun isConnected(): Boolean {
        val connectedNodes = withTimeout(timeout * 1000L) {
            runCatching { capabilityClient.getCapability(capability, CapabilityClient.FILTER_REACHABLE).await() }.getOrNull()
        }

        // A failed lookup (null) and an empty node list both give false.
        connected = connectedNodes?.let { info ->
            info.nodes.any { it.isNearby }
        } ?: false

        return connected
    }

    suspend fun getConnectedNode(): Node? {
        // A failed capability lookup yields no node instead of an error.
        return withTimeout(timeout * 1000L) {
            // Unlike isConnected, this returns the first reachable node whether or not it is
            // nearby.
            runCatching { capabilityClient.getCapability(capability, CapabilityClient.FILTER_REACHABLE).await() }.getOrNull()
        }?.nodes?.firstOrNull()
    }
}
