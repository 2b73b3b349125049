/*
 * Replays one of two composable helpers as a Function2 of Composer and Int; both take a Function0,
 * a boolean and a changed int. The two constructors differ only in parameter order, and that order
 * selects the kind. Passing enabled first gives kind 0, SaveFeatureBottomSheetContent. Passing the
 * callback first gives kind 1, SpeedSettingsContent.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.save;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsScreenKt;

public final class SaveSheetComposable implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final boolean enabled;
    public final int changed;

    public SaveSheetComposable(Function0 callback, boolean enabled, int changed) {
        this.kind = 1;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    public SaveSheetComposable(boolean enabled, Function0 callback, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Both branches forward the same five values in the same order, so only kind decides which
     * helper runs; any kind but 0 goes to the speed settings helper.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Function0 callback = this.callback;
        int changed = this.changed;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                return SaveOfflineMapBottomSheetKt.SaveFeatureBottomSheetContent$lambda$0(
                        callback, enabled, changed, composer, intValue);
            default:
                return SpeedSettingsScreenKt.SpeedSettingsContent$lambda$1(
                        callback, enabled, changed, composer, intValue);
        }
    }
}
