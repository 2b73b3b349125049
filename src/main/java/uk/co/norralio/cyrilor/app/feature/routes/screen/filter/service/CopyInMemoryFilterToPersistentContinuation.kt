/*
 * Keeps the state of one suspended RouteDiscoveryManager.copyInMemoryFilterToPersistent call,
 * including a mode and a filter held across the suspension, and re-enters that method on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.copyInMemoryFilterToPersistent].
 */
internal class CopyInMemoryFilterToPersistentContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    /**
     * These untyped slots hold a mode and a filter between steps of the call.
     */
    var spilledMode: Any? = null
    var spilledFilter: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return manager.copyInMemoryFilterToPersistent(this)
    }
}
