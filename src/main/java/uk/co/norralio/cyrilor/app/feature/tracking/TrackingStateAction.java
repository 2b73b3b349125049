/*
 * Runs one of sixteen parameterless functions, each taking only the stored MutableState, with the
 * selector picking which one. Selectors 0 through 14 call functions on one holder class, and any
 * other value, including negatives and numbers above 14, calls a function on a second holder. All
 * branches have the same shape, so the selector is the only thing that tells them apart, and
 * callers must keep their numbering in step with this switch.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class TrackingStateAction implements Function0 {
    // Selects which lambda body this instance forwards to.
    public final int classId;
    /**
     * Set at construction and handed uncast to whichever function the selector names; it is the
     * only value any branch receives.
     */
    public final MutableState state;

    public TrackingStateAction(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The case labels do not follow the target names in order, for example case 1 calls
        // invoke$lambda$8 and case 2 calls invoke$lambda$30, so each mapping has to be read from
        // the switch itself.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$3(this.state);
            case 1:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$8(this.state);
            case 2:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$30(this.state);
            case 3:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$21(this.state);
            case 4:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$33(this.state);
            case 5:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$6(this.state);
            case 6:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$15(this.state);
            case 7:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$24(this.state);
            case 8:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$27(this.state);
            case 9:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$45(this.state);
            case 10:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$36(this.state);
            case 11:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$39(this.state);
            case 12:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$42(this.state);
            case 13:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$46(this.state);
            case 14:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.invoke$lambda$49(this.state);
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$18.invoke$lambda$52(this.state);
        }
    }
}
