/*
 * Composable content that renders the fixed text "Test 2" through TextKt.b, with every other
 * styling argument null, zero or false. The holder wraps it as test2Text for the second row of the
 * two-row column.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsComponentsKt$2 implements Function2 {
    public static final ComposableSingletons$SettingsComponentsKt$2 INSTANCE = new ComposableSingletons$SettingsComponentsKt$2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        if ((changed & 3) == 2 && ((GapComposer) composer).getSkipping()) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            // Only the string differs from the Test 3 and Test 4 text lambdas.
            TextKt.b("Test 2", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
