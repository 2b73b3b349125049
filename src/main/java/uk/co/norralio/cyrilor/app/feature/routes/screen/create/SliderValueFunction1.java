/*
 * Float callbacks that share one MutableFloatState. The argument is unboxed and passed, with the
 * state holder itself rather than its value, to one of three handlers chosen by kind.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class SliderValueFunction1 implements Function1 {
    public final int kind;
    public final MutableFloatState $sheetHeightState$delegate;

    public SliderValueFunction1(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.$sheetHeightState$delegate = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch. For every kind, a null argument throws
        // NullPointerException and a non-Float argument throws ClassCastException.
        float floatValue = ((Float) obj).floatValue();
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$3.SheetContainer3$lambda$5$lambda$4(floatValue, this.$sheetHeightState$delegate);
            case 1:
                // Kinds 1 and 2 both target handlers on the $29$4 class, and kind 0 targets $29$3.
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$4.SheetContainer3$lambda$7$lambda$6(floatValue, this.$sheetHeightState$delegate);
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$4.SheetContainer3$lambda$10$lambda$9(floatValue, this.$sheetHeightState$delegate);
        }
    }
}
