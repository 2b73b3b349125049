/*
 * Returns the result of a helper chosen by kind: defaultAction for kind 0 and
 * alternateDefaultAction for every other kind.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import kotlin.jvm.functions.Function0;

public final class OnboardingSupplier implements Function0 {
    public final int kind;

    public OnboardingSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnboardingScreensKt.defaultAction();
            default:
                return OnboardingScreensKt.alternateDefaultAction();
        }
    }
}
