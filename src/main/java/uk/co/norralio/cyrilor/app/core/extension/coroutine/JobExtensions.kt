package uk.co.norralio.cyrilor.app.core.extension.coroutine

import kotlinx.coroutines.Job

/**
 * True when there is no job, or the job has completed or been cancelled.
 */
fun Job?.isNotRunning(): Boolean = this == null || !isActive
