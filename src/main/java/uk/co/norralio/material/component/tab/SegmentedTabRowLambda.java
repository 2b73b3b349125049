/*
 * Repeats one of two composables from `OsSegmentedTabKt` using the same captured modifier,
 * colours, shape, padding, icon and content: kind 0 calls `SegmentedTab` and kind 1 calls
 * `SegmentedTabContainer`. The kind is fixed by which constructor runs. The `changed` field plays
 * a different role in each: it is an ordinary leading argument for `SegmentedTab` and the flags
 * source for `SegmentedTabContainer`. `invoke` casts the `Composer`, unboxes and drops the
 * incoming int, and returns `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedTabRowLambda implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; any non-zero value takes the default
     * branch.
     */
    public final int kind;
    public final int changed;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final RoundedCornerShape shape;
    public final PaddingValuesImpl contentPadding;
    public final ComposableLambdaImpl icon;
    public final ComposableLambdaImpl content;

    public SegmentedTabRowLambda(int changed, Modifier modifier, long containerColor, long contentColor, RoundedCornerShape shape,
                                 PaddingValuesImpl contentPadding, ComposableLambdaImpl icon, ComposableLambdaImpl content,
                                 int flags) {
        this.kind = 0;
        this.changed = changed;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.icon = icon;
        this.content = content;
    }

    public SegmentedTabRowLambda(Modifier modifier, long containerColor, long contentColor, RoundedCornerShape shape,
                                 PaddingValuesImpl contentPadding, ComposableLambdaImpl icon, ComposableLambdaImpl content,
                                 int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The flags here come from a fixed constant, so nothing captured or passed to
                // `invoke` alters them. `this.changed` is passed as `SegmentedTab`'s first
                // argument instead.
                OsSegmentedTabKt.SegmentedTab(this.changed, this.modifier, this.containerColor, this.contentColor, this.shape, this.contentPadding, this.icon, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            default:
                // For the container, the captured `changed` is ORed with 1 first; for example, 4
                // becomes 5 before `updateChangedFlags`.
                OsSegmentedTabKt.SegmentedTabContainer(this.modifier, this.containerColor, this.contentColor, this.shape, this.contentPadding, this.icon, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
