/*
 * Keeps the modifier, content, padding and two packed colors of an OsAlertIconBadge call so that
 * invoke can run that call again with a given Composer. The Integer passed to invoke is only
 * type-checked, and the call's flags are rebuilt from the two stored masks.
 */
package uk.co.norralio.material.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertIconComposableLambda implements Function2 {
    public final long color;
    public final Function2 content;
    public final long contentColor;
    public final int changed;
    public final int changed2;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;

    public AlertIconComposableLambda(Modifier modifier, Function2 content, PaddingValuesImpl padding, long color, long contentColor, int changed, int changed2) {
        this.modifier = modifier;
        this.content = content;
        this.padding = padding;
        this.color = color;
        this.contentColor = contentColor;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is added so the replayed call always runs instead of being skipped, for example
        // 0x4 becomes 0x5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long contentColor = this.contentColor;
        int defaults = this.changed2;
        // content is already typed as Function2, so it is forwarded without a cast; changed2 goes
        // through unchanged.
        OsAlertIconKt.OsAlertIconBadge(this.modifier, this.content, this.padding, this.color, contentColor, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
