/*
 * Keeps the state of one suspended RouteDiscoveryManager.setupFilter call, with a store, a filter
 * and a mode held between steps, and re-enters setupFilter on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.setupFilter].
 */
internal class SetupFilterContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var store: SearchFilterStore? = null
    var spilledFilter: Any? = null
    var spilledMode: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The first argument is null on resume, so only the fields carry the call's state.
        return manager.setupFilter(null, this)
    }
}
