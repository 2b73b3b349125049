/*
 * Keeps the state of one suspended RouteDiscoveryManager.updateBounds call, with a store, a
 * Double, a mode and a filter held between steps, and re-enters updateBounds on resume.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [RouteDiscoveryManager.updateBounds].
 */
internal class UpdateBoundsContinuation(
    val manager: RouteDiscoveryManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var store: SearchFilterStore? = null
    var value: Double = 0.0
    var spilledMode: Any? = null
    var spilledFilter: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The arguments are null and 0.0 on resume, so the saved store and value live only in the
        // fields.
        return manager.updateBounds(null, 0.0, this)
    }
}
