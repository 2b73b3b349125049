/*
 * Binds one MutableState to a selector, and on each invoke passes that same state to one of nine
 * static helpers on RouteDetailsMapScreenKt$RouteDetailsMapScreen$1, returning the helper's
 * result.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateReaderLambda implements Function0 {
    public final int lambdaId;
    public final MutableState state;

    /**
     * The state comes first and the selector second, the reverse of the field order.
     */
    public StateReaderLambda(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 7 each map to their own helper in the order listed; any other value, for
        // example 8, 12 or -1, falls through to closeState, so an out-of-range id does not throw
        // here.
        switch (this.lambdaId) {
            case 0:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.showState(this.state);
            case 1:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.hideState(this.state);
            case 2:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.toggleState(this.state);
            case 3:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.resetState(this.state);
            case 4:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.clearState(this.state);
            case 5:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.enableState(this.state);
            case 6:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.disableState(this.state);
            case 7:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.openState(this.state);
            default:
                return RouteDetailsMapScreenKt$RouteDetailsMapScreen$1.closeState(this.state);
        }
    }
}
