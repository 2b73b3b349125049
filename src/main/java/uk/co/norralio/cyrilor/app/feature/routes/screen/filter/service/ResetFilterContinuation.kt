/*
 * Keeps the state of one suspended RouteDiscoveryManager.resetFilter call and re-enters that
 * method with itself on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.resetFilter].
 */
internal class ResetFilterContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The step number survives in the low bits, so step 2 becomes Int.MIN_VALUE + 2, a
        // negative value.
        label = label or Int.MIN_VALUE
        return manager.resetFilter(this)
    }
}
