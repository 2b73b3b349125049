/*
 * Keeps the state of one suspended RouteDiscoveryManager.updateFilter call, with a store, a mode
 * and a filter held between steps, and re-enters updateFilter on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.updateFilter].
 */
internal class UpdateFilterContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var store: SearchFilterStore? = null
    var spilledMode: Any? = null
    var spilledFilter: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the step in the low bits, so step 3 becomes Int.MIN_VALUE +
        // 3.
        label = label or Int.MIN_VALUE
        return manager.updateFilter(null, this)
    }
}
