/*
 * Composable content with no output: it runs the skip check and returns Unit, emitting nothing
 * whether or not the group is skipped.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsComponentsKt$7 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$7 INSTANCE = new ComposableSingletons$SettingsComponentsKt$7();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // The only composer call is skipToGroupEnd, made for changed values such as 2 or 6 while
        // skipping is allowed.
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
