/*
 * Keeps the state of a suspended FilterStoreModeCollector.emit call and re-enters emit when the
 * coroutine resumes.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterStoreCollectorContinuation<T> constructor(
    val owner: FilterStoreModeCollector<T>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this@FilterStoreCollectorContinuation.label or Int.MIN_VALUE
        // The value argument is null on resume, so only this continuation carries the call's
        // state.
        return owner.emit(null, this)
    }
}
