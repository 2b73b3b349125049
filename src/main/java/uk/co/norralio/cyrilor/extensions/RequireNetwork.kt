package uk.co.norralio.cyrilor.extensions

import uk.co.norralio.cyrilor.network.NetworkService

/**
 * Runs [onConnected] when [networkService] reports an internet connection, else [onDisconnected].
 */
fun requireNetwork(networkService: NetworkService, onConnected: () -> Unit, onDisconnected: () -> Unit) =
    networkService.requireNetwork(onConnected, onDisconnected)
