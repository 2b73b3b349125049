/*
 * Turns an integer into an initial or target offset for an animated content transition, using the
 * captured transition scope.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class TransitionOffsetFunction implements Function1 {
    public final int variant;
    public final AnimatedContentTransitionScope scope;

    public TransitionOffsetFunction(AnimatedContentTransitionScope scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Variant 0 gives the initial offset, any other the target; value must be a boxed Integer
        // or the cast throws.
        switch (this.variant) {
            case 0:
                return FindRoutesFilterScreensKt$FindRoutesFilterScreen$1$5.initialOffset(this.scope, ((Integer) value).intValue());
            default:
                return FindRoutesFilterScreensKt$FindRoutesFilterScreen$1$5.targetOffset(this.scope, ((Integer) value).intValue());
        }
    }
}
