/*
 * A Function2 for Compose that holds two callbacks and a kind. invoke calls UserProfileToolbar,
 * OnboardingActionRow, OnboardingFooterButtons or OnboardingPromptButtons, always passing the
 * primary then the secondary action with flags from updateChangedFlags(1), and returns Unit.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingComponentsKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ToolbarKt;

public final class SlotComposable implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * kind is the second argument; the two callbacks follow in primary, secondary order.
     */
    public SlotComposable(int constant, int kind, Function0 primaryAction, Function0 secondaryAction) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                ToolbarKt.UserProfileToolbar(primary, secondary, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                OnboardingComponentsKt.OnboardingActionRow(primary, secondary, composer, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Named action here, but it is the same primary callback that the other branches
                // pass first.
                Function0 action = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                OnboardingComponentsKt.OnboardingFooterButtons(action, secondary, composer, i3);
                return Unit.INSTANCE;
            }
            // Kind 3 and any other value outside 0 to 2 render OnboardingPromptButtons.
            default: {
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                OnboardingComponentsKt.OnboardingPromptButtons(primary, secondary, composer, i4);
                return Unit.INSTANCE;
            }
        }
    }
}
