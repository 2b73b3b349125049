/*
 * Keeps the state of one suspended RouteDiscoveryManager.clearFilter call and, when the coroutine
 * resumes, calls back into that method with itself.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.clearFilter].
 */
internal class ClearFilterContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the sign bit keeps the step number in the low bits, so step 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        return manager.clearFilter(this)
    }
}
