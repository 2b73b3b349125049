package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

/** Starts a new animation scope on the first frame and stores it in [a]. */
class d(
    val a: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>,
    val b: Any?,
    val c: Animation<Any?, AnimationVector>,
    val d: AnimationVector,
    val e: AnimationState<Any?, AnimationVector>,
    val f: Float,
    val g: Function1<Any?, Any?>
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val frameTime = p1
        // The first frame time is used both as the start time and as the current frame time.
        val scope = AnimationScope(b, c.c(), d, frameTime, c.g(), frameTime, e_2(1, e))
        SuspendAnimationKt.h(scope, frameTime, f, c, e, g)
        // The scope is stored only after the first update. f reads it on later frames and fails if
        // it is still null.
        a.element = scope
    }
}
