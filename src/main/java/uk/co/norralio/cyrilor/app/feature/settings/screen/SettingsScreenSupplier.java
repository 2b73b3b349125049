/*
 * Wraps the settings back-click handler as a no-argument Function0; each invoke calls onBackClick
 * and returns its result.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen;

import kotlin.jvm.functions.Function0;

public final class SettingsScreenSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$SettingsScreensKt$1.onBackClick();
    }
}
