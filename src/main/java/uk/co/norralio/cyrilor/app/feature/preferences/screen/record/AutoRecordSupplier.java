/*
 * Zero-argument callback that returns whatever the onClick helper returns.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record;

import kotlin.jvm.functions.Function0;

public final class AutoRecordSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AutoRecordScreensKt$3.onClick();
    }
}
