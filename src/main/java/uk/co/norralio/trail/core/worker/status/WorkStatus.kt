package uk.co.norralio.trail.core.worker.status

/**
 * The route library's [uk.co.norralio.route.worker.WorkStatus] under the trail name: one work status, two names.
 */
typealias WorkStatus = uk.co.norralio.route.worker.WorkStatus
