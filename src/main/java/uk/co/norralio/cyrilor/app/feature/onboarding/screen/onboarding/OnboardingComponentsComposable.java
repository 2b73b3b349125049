/*
 * Holds the arguments of one call to OnboardingComponentsKt.j so that the Compose runtime can
 * repeat the call later as a two-argument function. The constructor captures the modifier, the
 * flags, the texts, the value-change callback and two change-bit words. invoke then receives a
 * Composer and an Integer and makes the call again with the captured values.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingComponentsComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final String label;
    public final String hint;
    public final boolean isError;
    public final boolean isReadOnly;
    public final String supportingText;
    public final Function1 onValueChange;

    public OnboardingComponentsComposable(Modifier modifier, boolean isEnabled, String label, String hint, boolean isError, boolean isReadOnly, String supportingText, Function1 onValueChange, int $changed, int $changed1) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.label = label;
        this.hint = hint;
        this.isError = isError;
        this.isReadOnly = isReadOnly;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Integer second argument is unboxed but not used. A first argument that is not a
        // Composer, or a second that is not an Integer, fails with ClassCastException.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        Modifier modifier = this.modifier;
        boolean isEnabled = this.isEnabled;
        String label = this.label;
        String hint = this.hint;
        boolean isError = this.isError;
        boolean isReadOnly = this.isReadOnly;
        String supportingText = this.supportingText;
        Function1 onValueChange = this.onValueChange;
        // Sets the lowest bit of the first change word, which the Compose runtime reads as a
        // forced run, and lets updateChangedFlags adjust the bits; the second word is passed on
        // unchanged.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed1 = this.$changed1;
        OnboardingComponentsKt.j(modifier, isEnabled, label, hint, isError, isReadOnly, supportingText, onValueChange, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
