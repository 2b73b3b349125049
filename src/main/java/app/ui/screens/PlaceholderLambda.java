/*
 * Replays one of four composables, with the variant fixed by which constructor is used rather than
 * passed in. target holds a Function0 only for variant 3 and a Modifier otherwise, and invoke
 * casts it to match, so the chosen constructor overload decides both the call and the cast.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.placeholder.PlaceholderComponentsKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltipComponentsKt;

public final class PlaceholderLambda implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int primary;
    public final int secondary;
    // A Modifier or a Function0, depending on the variant.
    public final Object target;
    public final int flags;

    /**
     * (int, int, Function0, int) fixes variant 3, the tooltip whose action is stored in target.
     */
    public PlaceholderLambda(int primary, int secondary, Function0 function0, int flags) {
        this.variant = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.target = function0;
        this.flags = flags;
    }

    /**
     * (int, Modifier, int, int) fixes variant 1.
     */
    public PlaceholderLambda(int primary, Modifier modifier, int secondary, int flags) {
        this.variant = 1;
        this.primary = primary;
        this.target = modifier;
        this.secondary = secondary;
        this.flags = flags;
    }

    /**
     * (Modifier, int, int, int) fixes variant 2.
     */
    public PlaceholderLambda(Modifier modifier, int primary, int secondary, int flags) {
        this.variant = 2;
        this.target = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    /**
     * Differs from the four-argument Modifier overload only by an extra int, which is ignored; it
     * fixes variant 0.
     */
    public PlaceholderLambda(Modifier modifier, int primary, int secondary, int unused, int flags) {
        this.variant = 0;
        this.target = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                // The derived flags come from the constant 1 rather than from the captured values;
                // the captured flags are passed last, after the Composer, while the derived value
                // sits before it.
                int placeholderFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaceholderComponentsKt.Placeholder(this.primary, (Modifier) this.target, this.secondary, placeholderFlags, (Composer) composerArg, this.flags);
                return Unit.INSTANCE;
            case 1:
                return WelcomeScreensKt.recomposeWelcomePage(this.primary, (Modifier) this.target, this.secondary, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 2:
                return WelcomeScreensKt.recomposeWelcomePageContent(this.primary, (Modifier) this.target, this.secondary, this.flags, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // For the tooltip the captured flags get bit 0 set, so 2 becomes 3, and the action
                // is passed last.
                int tooltipFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CreateRouteTooltipComponentsKt.CreateRouteTooltip(this.primary, this.secondary, tooltipFlags, (Composer) composerArg, (Function0) this.target);
                return Unit.INSTANCE;
        }
    }
}
