/*
 * Repeats `OsSegmentedTabKt.SegmentedTabSurface` with a captured modifier, colour, border and
 * shape whenever it is called with a `Composer`, returning `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedTabLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final BorderStroke border;
    public final RoundedCornerShape shape;

    public SegmentedTabLambda(Modifier modifier, long color, BorderStroke border, RoundedCornerShape shape, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.border = border;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The flags are always `updateChangedFlags(1)`. They do not depend on the constructor's
        // `changed` argument or on the int given to `invoke`, which is only unboxed.
        OsSegmentedTabKt.SegmentedTabSurface(this.modifier, this.color, this.border, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
