/*
 * Keeps the state of one suspended RouteDiscoveryManager.setMode call, including a FilterMode held
 * between steps, and re-enters setMode on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * Continuation for [RouteDiscoveryManager.setMode].
 */
internal class SetModeContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var mode: FilterMode? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The mode argument is null on resume, so the mode field is what keeps a FilterMode across
        // the suspension.
        return manager.setMode(null, this)
    }
}
