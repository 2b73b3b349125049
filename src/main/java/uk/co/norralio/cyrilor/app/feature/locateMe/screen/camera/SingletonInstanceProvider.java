/*
 * Zero-argument provider that returns emptyAction() from the camera screen singleton for kind 0.
 * Any other kind gets the help screen singleton's emptyAction() instead.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

import kotlin.jvm.functions.Function0;

public final class SingletonInstanceProvider implements Function0 {
    public final int kind;

    public SingletonInstanceProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CameraScreenKt$lambda$1258895018$1.emptyAction();
            default:
                return ComposableSingletons$HelpScreenKt$1.emptyAction();
        }
    }
}
