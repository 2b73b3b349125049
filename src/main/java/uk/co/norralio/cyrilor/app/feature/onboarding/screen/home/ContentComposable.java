/*
 * Replays one of four composable helpers as a Function2 of Composer and Int, using values captured
 * at construction. All four share the argument list Modifier, boolean, Function0, changed and
 * flags, and kind picks the helper. Kinds 0, 1 and 3 forward these plus the Composer and the
 * incoming Int, and return the helper's result. Kind 2 calls NavigationPrimaryButton directly and
 * returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.RouteStylingBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public ContentComposable(Modifier modifier, boolean enabled, Function0 onClick, int changed, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        int flags = this.flags;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                return OnboardingScreensKt.OnboardingScreenVersion2Content$lambda$17(
                        modifier, enabled, onClick, changed, flags, composer, intValue);
            case 1:
                return ResetPasswordScreensKt.ResetPasswordContent$lambda$22(
                        modifier, enabled, onClick, changed, flags, composer, intValue);
            case 2:
                // Here changed is ORed with 1 and passed through updateChangedFlags, flags goes in
                // the last slot, and the incoming Int is not used; for example a changed of 4
                // becomes 5 before the conversion.
                RouteStylingBottomSheetKt.NavigationPrimaryButton(
                        modifier, enabled, onClick, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 runs the tracking screen content helper.
            default:
                return TrackingScreensKt.TrackingScreenContent$lambda$16(
                        modifier, enabled, onClick, changed, flags, composer, intValue);
        }
    }
}
