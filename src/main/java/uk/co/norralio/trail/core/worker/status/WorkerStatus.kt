package uk.co.norralio.trail.core.worker.status

/**
 * The status of the work on one trail, with the trail's local id.
 */
data class WorkerStatus(
    val id: Long,
    val workStatus: WorkStatus,
)
