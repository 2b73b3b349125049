/*
 * A MutableSharedFlow that delegates every call to a backing flow and emits initialValue once at
 * construction. With the default replay of 1, a new collector at once receives the latest value.
 */
package uk.co.norralio.cyrilor.wearcommon.core.util.coroutine

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MutableBehaviorFlow<T>(
    val initialValue: T,
    private val backingSharedFlow: MutableSharedFlow<T> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
) : MutableSharedFlow<T> by backingSharedFlow {
    init {
        // This runs before any collector exists, so the value is held only by the replay cache; a
        // backing flow with no replay would drop it.
        backingSharedFlow.tryEmit(initialValue)
    }
}
