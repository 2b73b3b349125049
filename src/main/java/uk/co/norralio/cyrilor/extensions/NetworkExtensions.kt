package uk.co.norralio.cyrilor.extensions

import uk.co.norralio.cyrilor.network.NetworkService

/**
 * Runs [onConnected] when the device has an internet connection, else [onDisconnected].
 */
fun NetworkService.requireNetwork(onConnected: () -> Unit, onDisconnected: () -> Unit) {
    if (hasInternetConnection()) onConnected() else onDisconnected()
}
