/*
 * Routes a Float argument to one of three update helpers, choosing the helper by the kind fixed at
 * construction and handing each helper the same captured MutableFloatState.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateSetterFunction implements Function1 {
    /**
     * 0 selects updateSheetOffset and 1 selects updateSheetHeight; any other value, including
     * negative ones, falls to updatePeekHeight.
     */
    public final int kind;

    public final MutableFloatState state;

    public FloatStateSetterFunction(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }


    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // The unboxing cast runs before the switch, so a non-Float or null argument throws before
        // any helper is reached.
        float floatValue = (Float) p1;
        switch (kind) {
            case 0:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11$4.updateSheetOffset(floatValue, this.state);
            case 1:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11$4.updateSheetHeight(floatValue, this.state);
            default:
                return ActivityOverviewMapScreenKt$ActivityOverviewMapScreen$1$11$4.updatePeekHeight(floatValue, this.state);
        }
    }
}
