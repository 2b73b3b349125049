package uk.co.norralio.cyrilor.app.core.feature.network

/**
 * Whether the device is online now; the view models ask it to tell a lost connection from a
 * failing server. The component serves it from the app's network service
 * (uk.co.norralio.cyrilor.network.NetworkServiceImpl.hasInternetConnection).
 */
interface NetworkService {
    val isNetworkConnected: Boolean
}
