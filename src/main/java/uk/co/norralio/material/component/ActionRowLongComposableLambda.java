/*
 * Holds the arguments of one OsActionArrowRow call so that the call can be replayed with the same
 * values. Compared with ActionRowComposableLambda, it carries a packed long color instead of an
 * onAction callback and places padding after colors, and the constructor and the forwarding call
 * both keep that order. invoke discards the Integer it receives and rebuilds the flags from the
 * stored masks.
 */
package uk.co.norralio.material.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowLongComposableLambda implements Function2 {
    public final Function2 actions;
    public final int changed;
    public final int changed2;
    public final long color;
    public final ActionRowColors colors;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final PaddingValuesImpl padding;
    public final Modifier modifier;
    public final float spacing;

    public ActionRowLongComposableLambda(Modifier modifier, long color, float spacing, ActionRowColors colors, PaddingValuesImpl padding, boolean enabled, ComposableLambdaImpl content, Function2 actions, int changed, int changed2) {
        this.modifier = modifier;
        this.color = color;
        this.spacing = spacing;
        this.colors = colors;
        this.padding = padding;
        this.enabled = enabled;
        this.content = content;
        this.actions = actions;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets bit 0, the force flag, and goes through updateChangedFlags;
        // changed2 is forwarded as it was stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 actions = this.actions;
        int defaults = this.changed2;
        // The long color is passed as a primitive, with no boxing into a Color object.
        OsActionRowKt.OsActionArrowRow(this.modifier, this.color, this.spacing, this.colors, this.padding, this.enabled, (kotlin.jvm.functions.Function3) this.content, actions, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
