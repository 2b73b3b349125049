/*
 * Replays either OnboardingComponent or OnboardingCard as a Function2 of Composer and Int; both
 * take the same seven values captured at construction. Kind 0 selects the component, and any other
 * kind selects the card. value, enabled, the two Function0 callbacks, the two Function1 callbacks
 * and changed are forwarded in constructor order, followed by the incoming Composer and the
 * unboxed Int.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changed;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final float value;

    public OnboardingComposable(
            float value,
            boolean enabled,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onFirstChange,
            Function1 onSecondChange,
            int changed,
            int kind) {
        this.kind = kind;
        this.value= value;
        this.enabled= enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the second argument is null, before either
        // helper runs.
        int intValue = (Integer) changedArg;
        Function1 onSecondChange = this.onSecondChange;
        int changed = this.changed;
        switch (kind) {
            case 0:
                return OnboardingScreensKt.OnboardingComponent$lambda$7
                        (this.value, this.enabled, this.onPrimary, this.onSecondary, this.onFirstChange, onSecondChange, changed, composer, intValue);
            default:
                return OnboardingScreensKt.OnboardingCard$lambda$8
                        (this.value, this.enabled, this.onPrimary, this.onSecondary, this.onFirstChange, onSecondChange, changed, composer, intValue);
        }
    }
}
