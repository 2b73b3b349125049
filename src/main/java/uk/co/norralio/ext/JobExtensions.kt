package uk.co.norralio.ext

import kotlinx.coroutines.Job

/** True when there is no job, or it has finished or been cancelled. */
fun Job?.isNotActive(): Boolean = this == null || !isActive
