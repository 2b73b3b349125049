/*
 * Pairs a route id with the WorkStatus of its work.
 */
package uk.co.norralio.route.worker.upload

import uk.co.norralio.route.worker.WorkStatus

data class WorkerStatus(
    val routeId: Long,
    val workStatus: WorkStatus
)
