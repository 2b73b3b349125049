/*
 * Models the states a work item can report. Running carries a progress value, and Succeeded
 * variants expose an optional typed result, which is null only for WithoutResult.
 */
package uk.co.norralio.route.worker

sealed class WorkStatus {
    object Enqueued : WorkStatus()
    object Failed : WorkStatus()
    object Blocked : WorkStatus()
    object Cancelled : WorkStatus()
    data class Running(val progress: Int) : WorkStatus()
    sealed class Succeeded<T>(val result: T?) : WorkStatus() {
        object WithoutResult : Succeeded<Any?>(null)
        data class RouteIdResult(val routeId: Long) : Succeeded<Long>(routeId)
        data class ServerIdResult(val serverId: String) : Succeeded<String>(serverId)
    }
}
