/*
 * Stores the arguments of an OsDivider call, namely the modifier, packed color, start and end
 * padding, stroke width and two flag masks, so that invoke can replay the call on the Composer it
 * is given. The Integer argument of invoke is checked for type but ignored.
 */
package uk.co.norralio.material.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final long color;
    public final int changed;
    public final float endPadding;
    public final int changed2;
    public final Modifier modifier;
    public final float startPadding;
    public final float strokeWidth;

    public DividerLambda(Modifier modifier, long color, float startPadding, float endPadding, float strokeWidth, int changed, int changed2) {
        this.modifier = modifier;
        this.color = color;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast fails with ClassCastException if the first argument is anything but a
        // Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Adding bit 0 marks the call as forced, so OsDivider runs again even if its inputs are
        // unchanged; updateChangedFlags then adjusts the combined mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float strokeWidth = this.strokeWidth;
        int defaults = this.changed2;
        // The three floats keep their constructor order (start, end, stroke), and changed2 is
        // passed as stored.
        OsDividerKt.OsDivider(this.modifier, this.color, this.startPadding, this.endPadding, strokeWidth, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
