/*
 * Runs one of two static, argument-free functions chosen by the selector alone: 0 calls the first
 * and any other value the second, and no other state is captured.
 */
package uk.co.norralio.cyrilor.app.feature.tracking;

import kotlin.jvm.functions.Function0;

public final class TrackingNoArgAction implements Function0 {
    // Selects which lambda body this instance forwards to.
    public final int classId;

    public TrackingNoArgAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1.lambda$const$1();
            default:
                return ComposableSingletons$TrackingScreensKt$lambda$1388290049$1$22$3.invoke$lambda$5();
        }
    }
}
