/*
 * Provides the alert icon as a reusable parameterless composable held in INSTANCE, unboxing the
 * changed mask before testing it.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsAlertIconKt;

final class ComposableSingletons$OnboardingComponentsKt$4 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$OnboardingComponentsKt$4 INSTANCE = new ComposableSingletons$OnboardingComponentsKt$4();

    public ComposableSingletons$OnboardingComponentsKt$4() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int intValue = changed.intValue();
        GapComposer gapComposer;
        // Because of short-circuit evaluation, the composer is cast to GapComposer only once the
        // low two bits equal 2. Otherwise OsAlertIcon is called with the composer as given.
        if ((intValue & 3) == 2 && (gapComposer = (GapComposer) composer).getSkipping()) {
            gapComposer.skipToGroupEnd();
        } else {
            OsAlertIconKt.OsAlertIcon(null, 0.0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
