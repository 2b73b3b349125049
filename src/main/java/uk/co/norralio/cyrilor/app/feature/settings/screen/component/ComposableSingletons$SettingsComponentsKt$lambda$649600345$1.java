/*
 * Composable content that shows the section title "Preferences" through
 * SettingsComponentsKt.SettingsSectionTitle, with that string as the third argument and the rest
 * null or zero.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsComponentsKt$lambda$649600345$1 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$lambda$649600345$1 INSTANCE = new ComposableSingletons$SettingsComponentsKt$lambda$649600345$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Any changed value whose low two bits are not 2, or a composer that cannot skip, leads to
        // the title call below with the same fixed arguments.
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            SettingsComponentsKt.SettingsSectionTitle(null, null, "Preferences", null, 0L, composer, 384, 27);
        }
        return Unit.INSTANCE;
    }
}
