/*
 * Supplies a value on demand from a State and a Lazy: the primary read when kind is 0, and the
 * secondary read for any other kind.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyStateSupplier implements Function0 {
    public final int kind;

    public final State state;
    public final Lazy lazy;

    public LazyStateSupplier(State state, Lazy lazy, int kind) {
        this.kind = kind;
        this.state = state;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, negatives included, takes the secondary path.
        if (this.kind != 0) {
            return OnboardingScreensKt$OnboardingScreen$4$1.readSecondaryState(
                    this.state, this.lazy);
        }

        return OnboardingScreensKt$OnboardingScreen$4$1.readPrimaryState(
                this.state, this.lazy);
    }
}
