/*
 * Draws an alert icon as a parameterless composable kept in one shared INSTANCE, and skips the
 * draw when the changed mask and the composer allow it. The boxed invoke unboxes the Integer,
 * delegates to the int overload and then returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsAlertIconKt;

final class ComposableSingletons$LoginScreensKt$lambda$287712464$1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$LoginScreensKt$lambda$287712464$1 INSTANCE = new ComposableSingletons$LoginScreensKt$lambda$287712464$1();

    public ComposableSingletons$LoginScreensKt$lambda$287712464$1() {
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip recomposition when nothing changed and the composer is skipping.
        if (($changed & 3) == 2) {
            // The GapComposer cast runs only when the low two bits of $changed equal 2. For
            // example, 2 or 6 reach the cast, but 3 goes straight to the draw.
            GapComposer gapComposer = (GapComposer) $composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return;
            }
        }
        OsAlertIconKt.OsAlertIcon(null, 0.0f, $composer, 0);
    }
}
