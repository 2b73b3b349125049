package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsAlertIconKt;

final class ComposableSingletons$OnboardingComponentsKt$lambda$1106836594$1
        implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$OnboardingComponentsKt$lambda$1106836594$1 INSTANCE = new ComposableSingletons$OnboardingComponentsKt$lambda$1106836594$1();

    public ComposableSingletons$OnboardingComponentsKt$lambda$1106836594$1() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int intValue = changed.intValue();
        GapComposer gapComposer;
        // Same skip rule as the other singletons, but the else branch draws the variant alert icon
        // (OsAlertIconAlt) instead of OsAlertIcon; the cast runs only when (mask & 3) equals 2.
        if ((intValue & 3) == 2 && (gapComposer = (GapComposer) composer).getSkipping()) {
            gapComposer.skipToGroupEnd();
        } else {
            OsAlertIconKt.OsAlertIconAlt(null, 0.0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
