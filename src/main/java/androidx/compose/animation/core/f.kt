package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

/** Advances the animation scope held in [a] on each later frame. */
class f(
    val a: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>,
    val b: Float,
    val c: Animation<Any?, AnimationVector>,
    val d: AnimationState<Any?, AnimationVector>,
    val e: Function1<Any?, Any?>
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val frameTime = p1
        // d must have run on an earlier frame. Otherwise the scope is null and this throws.
        SuspendAnimationKt.h(a.element!!, frameTime, b, c, d, e)
    }
}
