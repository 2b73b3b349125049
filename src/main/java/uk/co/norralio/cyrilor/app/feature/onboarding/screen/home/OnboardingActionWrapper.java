/*
 * Wraps a stored target as a no-argument callback and forwards it to one of four onboarding
 * helpers chosen by kind. Kinds 0 to 2 treat target as a Function0, and every other kind treats it
 * as a HomeViewModel. The kind given to the constructor must match what target holds, or invoke
 * fails with a ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import kotlin.jvm.functions.Function0;

public final class OnboardingActionWrapper implements Function0 {
    public final int kind;
    public final Object target;

    public OnboardingActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return OnboardingScreensKt$LoginButton$1.access$LoginButton_rOeQ69g(
                        ((Function0) target));
            case 1:
                return OnboardingScreensKt$LoginButton$1.access$OnboardingItemClickable_fM2AAR0(
                        ((Function0) target));
            case 2:
                return OnboardingScreensKt.access$OnboardingTermsCheckBox$lambda$19$lambda$18(
                        ((Function0) target));
            default:
                return OnboardingScreensKt$OnboardingScreen$3.viewModelAction(
                        ((HomeViewModel) target));
        }
    }
}
