/*
 * Empty composable content wrapped by the holder as emptyContent. Like $7, it emits nothing on
 * either path and calls skipToGroupEnd only when skipping applies.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1 INSTANCE = new ComposableSingletons$SettingsComponentsKt$lambda$2047155980$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // For changed = 3, 3 & 3 = 3, so the group is not skipped; but with no else branch the
        // call still produces nothing.
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
