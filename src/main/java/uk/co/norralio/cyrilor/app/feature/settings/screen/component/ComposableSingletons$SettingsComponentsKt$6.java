/*
 * Composable content that renders the fixed text "Test 4" through TextKt.b. The holder wraps it as
 * test4Text, and it serves as the only row of the $5 column.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsComponentsKt$6 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$6 INSTANCE = new ComposableSingletons$SettingsComponentsKt$6();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            // Every argument besides the string, including 6, 0 and 262142, matches the Test 2 and
            // Test 3 calls.
            TextKt.b("Test 4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
