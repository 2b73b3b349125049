/*
 * Renders the alert icon from a single shared INSTANCE, taking a Composer and a boxed changed mask
 * and always returning Unit.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsAlertIconKt;

final class ComposableSingletons$OnboardingComponentsKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$OnboardingComponentsKt$2 INSTANCE = new ComposableSingletons$OnboardingComponentsKt$2();

    public ComposableSingletons$OnboardingComponentsKt$2() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int intValue = changed.intValue();
        GapComposer gapComposer;
        // The cast to GapComposer happens only after (changed & 3) equals 2, for example with 2 or
        // 6. Any other mask, such as 1 or 3, draws the icon directly.
        if ((intValue & 3) == 2 && (gapComposer = (GapComposer) composer).getSkipping()) {
            gapComposer.skipToGroupEnd();
        } else {
            OsAlertIconKt.OsAlertIcon(null, 0.0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
