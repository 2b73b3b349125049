/*
 * Emits an alert icon through one shared INSTANCE, passing null, 0.0f and a zero mask, and returns
 * Unit on both the skip and draw paths.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsAlertIconKt;

final class ComposableSingletons$OnboardingComponentsKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$OnboardingComponentsKt$3 INSTANCE = new ComposableSingletons$OnboardingComponentsKt$3();

    public ComposableSingletons$OnboardingComponentsKt$3() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int intValue = changed.intValue();
        GapComposer gapComposer;
        // Both conditions must hold to skip: the masked value must be 2 and getSkipping must be
        // true. A mask of 6 with a non-skipping composer still draws.
        if ((intValue & 3) == 2 && (gapComposer = (GapComposer) composer).getSkipping()) {
            gapComposer.skipToGroupEnd();
        } else {
            OsAlertIconKt.OsAlertIcon(null, 0.0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
