/*
 * Repeats one of two composable calls from a captured set of arguments when invoked with a
 * Composer and an Integer. switching_field 0 selects ResetPasswordScreensKt.o and any other value
 * selects RouteDetailsScreenKt.r. Both get the same arguments in the same order, so one holder
 * class serves both call sites.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;

public final class ResetPasswordComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int $changed;
    public final int $changed1;
    public final int switching_field;

    public ResetPasswordComposable(Modifier modifier, boolean enabled, Function0 onClick, Function0 onDismiss, int $changed, int $changed1, int switching_field) {
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches pass $changed and $changed1 unchanged and forward the unboxed Integer as
        // the last argument; the callee's result becomes the result of invoke.
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) p0;
                // Unboxing throws ClassCastException if p1 is not an Integer and
                // NullPointerException if p1 is null.
                int intValue = (Integer) p1;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Function0 onDismiss = this.onDismiss;
                final int changed = this.$changed;
                int changed1 = this.$changed1;
                return ResetPasswordScreensKt.o(modifier, enabled, onClick, onDismiss, changed, changed1, composer, intValue);
            }
            // The default also covers values other than 1, so any switching_field besides 0 runs
            // the route-details call.
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Function0 onDismiss = this.onDismiss;
                final int changed = this.$changed;
                int changed1 = this.$changed1;
                return RouteDetailsScreenKt.r(modifier, enabled, onClick, onDismiss, changed, changed1, composer, intValue);
            }
        }
    }
}
