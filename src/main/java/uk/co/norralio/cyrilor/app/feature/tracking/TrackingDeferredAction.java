/*
 * Runs one of three parameterless actions over one stored target whose type depends on the
 * selector: a State for 0, a TrackingViewModel for 1, and a Function0 for any other value.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class TrackingDeferredAction implements Function0 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    public final Object target;

    public TrackingDeferredAction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target is cast on each call, so a mismatched type fails only when the action is
        // invoked.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$4((State) this.target);
            case 1:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$16((TrackingViewModel) this.target);
            default:
                return TrackingScreensKt$Search$2.invoke$lambda$2((Function0) this.target);
        }
    }
}
