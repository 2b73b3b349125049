/*
 * Captures every argument of `OsTabKt.OsTabLayout` so the tab layout can be run again later.
 * `invoke` casts the `Composer`, rebuilds the flags and calls the layout with the stored values,
 * always returning `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OsTabLambda implements Function2 {
    public final Modifier modifier;
    public final int tabIndex;
    public final PaddingValuesImpl contentPadding;
    public final boolean enabled;
    public final boolean selected;
    public final int selectedIndex;
    public final OsTabsScope scope;
    public final boolean divider;
    public final Function1 onClick;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedAlt;

    public OsTabLambda(Modifier modifier, int tabIndex, PaddingValuesImpl contentPadding, boolean enabled, boolean selected, int selectedIndex, OsTabsScope scope, boolean divider, Function1 onClick, ComposableLambdaImpl content, int changed, int changedAlt) {
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.divider = divider;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The captured `changed` is ORed with 1 before `updateChangedFlags`, so the low bit is
        // always set for the restarted call; for example, a captured 6 becomes 7. `changedAlt`
        // goes through unchanged as the second flags word.
        int changedFlags = this.changed;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The int given to `invoke` is only unboxed, so null or a non-`Number` still throws, but
        // it never reaches `OsTabLayout`. `content` is stored as a `ComposableLambdaImpl` and cast
        // to `Function3` on each call.
        OsTabKt.OsTabLayout(this.modifier, this.tabIndex, this.contentPadding, this.enabled, this.selected, this.selectedIndex, this.scope, this.divider, this.onClick, (kotlin.jvm.functions.Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.changedAlt);
        return Unit.INSTANCE;
    }
}
