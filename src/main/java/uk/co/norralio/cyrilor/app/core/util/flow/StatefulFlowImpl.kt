package uk.co.norralio.cyrilor.app.core.util.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

/**
 * Wraps a view model's event flow; propagateJobs holds the collecting job of each observer, keyed
 * by its handler, so that an observer leaving the screen can cancel its own collection.
 */
class StatefulFlowImpl<T>(flow: SharedFlow<T>) : StatefulFlow<T>, SharedFlow<T> by flow {
    val propagateJobs: MutableMap<suspend (T) -> Unit, Job> = mutableMapOf()
}
