/*
 * Node connection callbacks, both no-ops by default, so implementers override only those they
 * need.
 */
package uk.co.norralio.cyrilor.connectivity

interface ConnectivityListener {
    fun onNodeConnected() {}
    fun onNodeDisconnected() {}
}
