package uk.co.norralio.ratings.worker.report

import uk.co.norralio.trail.core.worker.util.WorkerEnqueuer

/**
 * Sends the ratings library's moderation reports as work on [workerEnqueuer]. The reporters and
 * the review report use case hold it; no caller names a report call yet.
 */
class ReportUploader(private val workerEnqueuer: WorkerEnqueuer)
