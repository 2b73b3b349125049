/*
 * Turns a float callback into an update of a shared mutable float state. Kind 0 sends the value to
 * the half-expanded height setter, and any other kind sends it to the expanded height setter.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public FloatStateUpdater(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws on a null argument, and a non-Float argument throws ClassCastException.
        float it = (Float) obj;
        switch (kind) {
            case 0:
                return ComposableSingletons$RoutesScreensKt$4$20$5.setHalfExpandedHeight(it, state);
            default:
                return ComposableSingletons$RoutesScreensKt$4$20$5.setExpandedHeight(it, state);
        }
    }
}
