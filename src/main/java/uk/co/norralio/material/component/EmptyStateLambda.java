/*
 * Captures every argument of one OsEmptyState call, covering the texts, styles, icon, padding,
 * colors and an optional action, so that invoke can rerun it on a supplied Composer. The Integer
 * given to invoke is only checked for type. The flags come from the two stored masks, with the
 * first forced and the second passed through.
 */
package uk.co.norralio.material.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    public final ComposableLambdaImpl action;
    public final long color;
    /**
     * Unlike color, which is a packed long, this is a Color object and is forwarded in that form.
     */
    public final Color contentColor;
    public final int changed;
    public final int changed2;
    /**
     * The icon is stored as a plain Function2 and forwarded without a cast, while action is a
     * ComposableLambdaImpl.
     */
    public final Function2 icon;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;
    public final String subtitle;
    public final TextStyle subtitleStyle;
    public final String title;
    public final TextStyle titleStyle;

    public EmptyStateLambda(Modifier modifier, String title, String subtitle, TextStyle titleStyle, TextStyle subtitleStyle, Function2 icon, PaddingValuesImpl padding, long color, Color contentColor, ComposableLambdaImpl action, int changed, int changed2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.icon = icon;
        this.padding = padding;
        this.color = color;
        this.contentColor = contentColor;
        this.action = action;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored changed of 0x20 becomes 0x21, so bit 0 forces OsEmptyState to run
        // before updateChangedFlags adjusts the value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl action = this.action;
        int defaults = this.changed2;
        // ComposableLambdaImpl implements Function2, so the cast passes the same action object;
        // changed2 follows the composer and flags unchanged.
        OsEmptyStateKt.OsEmptyState(this.modifier, this.title, this.subtitle, this.titleStyle, this.subtitleStyle, this.icon, this.padding, this.color, this.contentColor, (Function2) action, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
