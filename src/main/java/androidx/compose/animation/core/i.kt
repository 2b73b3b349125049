/*
 * Reads snapshot state of a Transition in branch 0 and otherwise delegates to b.b().
 */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl

/** Reads state of the transition [b]; [a] selects what is read. */
class i(val b: Transition<*>, val a: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (a) {
            // True if d's value differs from b.a.a(), if g is not Long.MIN_VALUE, or if h is true.
            0 -> return (b.d as SnapshotMutableStateImpl<*>).value != b.a.a() || (b.g as SnapshotMutableLongStateImpl).i() != Long.MIN_VALUE || (b.h as SnapshotMutableStateImpl<Boolean>).value
            else -> return b.b()
        }
    }
}
