/*
 * Composable content that draws nothing. The boxed invoke unboxes the changed flags and passes
 * them to the int overload, which at most tells the composer to skip to the end of its group.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CreateReportScreenLambda implements Function2<Composer, Integer, Unit> {
    public static final CreateReportScreenLambda INSTANCE = new CreateReportScreenLambda();

    public CreateReportScreenLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    // Empty content: only skips the group when nothing changed.
    public final void invoke(Composer composer, int $changed) {
        // The composer is touched only when the low two bits of $changed equal 2 and it reports
        // that it may skip. In every other case the method returns having done nothing.
        if (($changed & 3) == 2) {
            GapComposer $composer = (GapComposer) composer;
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
            }
        }
    }
}
