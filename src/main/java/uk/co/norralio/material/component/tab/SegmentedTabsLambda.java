/*
 * Holds every argument of `OsSegmentedTabKt.OsSegmentedTabs` (modifier, tab and selected indices,
 * tab count, `PagerState`, padding, scope, vertical alignment, selection callback and content)
 * plus two flag words, and repeats that call when invoked with a `Composer`. The result is always
 * `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedTabsLambda implements Function2 {
    public final Modifier modifier;
    public final int tabIndex;
    public final int selectedIndex;
    public final int tabCount;
    public final PagerState pagerState;
    public final PaddingValuesImpl contentPadding;
    public final OsTabsScope scope;
    public final BiasAlignment.Vertical verticalAlignment;
    public final Function1 onTabSelected;
    public final ComposableLambdaImpl content;
    /**
     * First flags word; `invoke` ORs it with 1 before `updateChangedFlags`.
     */
    public final int changed;
    /**
     * Second flags word, passed to `OsSegmentedTabs` exactly as captured.
     */
    public final int changedAlt;

    public SegmentedTabsLambda(Modifier modifier, int tabIndex, int selectedIndex, int tabCount, PagerState pagerState, PaddingValuesImpl contentPadding,
                               OsTabsScope scope, BiasAlignment.Vertical verticalAlignment, Function1 onTabSelected, ComposableLambdaImpl content,
                               int changed, int changedAlt) {
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.selectedIndex = selectedIndex;
        this.tabCount = tabCount;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.scope = scope;
        this.verticalAlignment = verticalAlignment;
        this.onTabSelected = onTabSelected;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only `changed` is adjusted. With `changed` 8 and `changedAlt` 2, the call gets
        // `updateChangedFlags(9)` and 2. The int given to `invoke` is unboxed, so null or a
        // non-`Number` throws, and is then ignored.
        int changedFlags = this.changed;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        OsSegmentedTabKt.OsSegmentedTabs(this.modifier, this.tabIndex, this.selectedIndex, this.tabCount, this.pagerState, this.contentPadding, this.scope, this.verticalAlignment, this.onTabSelected, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.changedAlt);
        return Unit.INSTANCE;
    }
}
