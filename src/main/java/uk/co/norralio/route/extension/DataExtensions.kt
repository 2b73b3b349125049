package uk.co.norralio.route.extension

import androidx.work.Data
import uk.co.norralio.route.worker.RouteWorkerKey

/**
 * Reads the route ids and the progress that route workers put in their input and output data.
 */
object DataExtensions {

    const val PROGRESS_KEY = "progress_key"

    private val keys = RouteWorkerKey.instance

    fun isRouteIdAvailable(data: Data) = data.keyValueMap.containsKey(keys.routeIdKey)

    fun getRouteId(data: Data) = data.getLong(keys.routeIdKey, -1L)

    fun isServerIdAvailable(data: Data) = data.getString(keys.serverRouteIdKey) != null

    fun getServerId(data: Data): String = requireNotNull(data.getString(keys.serverRouteIdKey)) { "No server id in worker data" }

    @JvmName("serverIdOf")
    fun Data.getServerId(): String = getServerId(this)

    fun getProgress(data: Data) = data.getInt(PROGRESS_KEY, 0)
}

/** The id the server knows the route by, as route workers that talk to the server are handed it. */
fun Data.getRouteId(): String = DataExtensions.getServerId(this)
