/*
 * Holds the arguments of `OsSegmentedTabKt.SegmentedTabBar` (scope, selected index, enabled state,
 * colours, padding, shape and click handler) and repeats that call with them when invoked with a
 * `Composer`, returning `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OsTabsScopeLambda implements Function2 {
    public final OsTabsScope scope;
    public final int selectedIndex;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final PaddingValuesImpl contentPadding;
    public final RoundedCornerShape shape;
    public final Function1 onClick;
    public final int changed;

    public OsTabsScopeLambda(OsTabsScope scope, int selectedIndex, boolean enabled, long containerColor, long contentColor, PaddingValuesImpl contentPadding,
                             RoundedCornerShape shape, Function1 onClick, int changed) {
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the captured `changed` feeds the flags, ORed with 1 so the low bit is set; for
        // example, a captured 0 becomes 1. The int passed to `invoke` is unboxed and dropped, so a
        // null or non-`Number` argument still throws.
        int changedFlags = this.changed;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        OsSegmentedTabKt.SegmentedTabBar(this.scope, this.selectedIndex, this.enabled, this.containerColor, this.contentColor, this.contentPadding, this.shape, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
