package uk.co.norralio.trail.core.worker.util

import androidx.work.Constraints
import androidx.work.NetworkType
import uk.co.norralio.trail.core.worker.status.WorkerKey

/**
 * The keys and constraints a library's workers share.
 */
class WorkerHelper(workerKey: WorkerKey) {

    val idKey = WorkerDataKey(workerKey.routeIdKey)

    val serverIdKey = WorkerDataKey(workerKey.serverRouteIdKey)

    fun idPair(id: Long): Pair<String, Long> = idKey.key to id

    companion object {
        /** Work that talks to the server waits for a network. */
        fun defaultConstraints(): Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }
}
