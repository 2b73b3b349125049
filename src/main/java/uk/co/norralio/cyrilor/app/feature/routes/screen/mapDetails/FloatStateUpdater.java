/*
 * Wraps one MutableFloatState and a selector so that a single Function1 class can serve several
 * float callbacks. Each invoke unboxes its argument and hands the value and the held state to the
 * static helper chosen by lambdaId.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    public final int lambdaId;
    public final MutableFloatState floatState;

    public FloatStateUpdater(MutableFloatState floatState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.floatState = floatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        // The argument must be a non-null Float; anything else fails here with ClassCastException
        // or NullPointerException before any helper runs.
        float value = ((Float) obj).floatValue();
        MutableFloatState state = this.floatState;
        switch (i) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$3.updateFloatState(value, state);
            case 1:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$4.updateFloatState(value, state);
            case 2:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$4.storeFloatState(value, state);
            // Any id other than 0, 1 or 2, for example 3 or -1, lands here.
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1$22$4.applyFloatState(value, state);
        }
    }
}
