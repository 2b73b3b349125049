/*
 * Takes a boxed Float and passes its value, together with a stored MutableFloatState, to one of
 * three static functions chosen by a selector: 0, 1, or any other value.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateUpdate implements Function1 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final MutableFloatState state;

    public FloatStateUpdate(MutableFloatState mutableFloatState, int i) {
        this.classId = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch unboxes the argument first, so a null or non-Float input fails before the
        // target function runs.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22$4.secondSheetContent$lambda$16(((Float) obj).floatValue(), this.state);
            case 1:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22$4.secondSheetContent$lambda$18(((Float) obj).floatValue(), this.state);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22$4.secondSheetContent$lambda$14(((Float) obj).floatValue(), this.state);
        }
    }
}
