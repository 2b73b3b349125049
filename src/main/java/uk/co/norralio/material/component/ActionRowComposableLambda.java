/*
 * Holds the arguments of one OsActionSwitchRow call so that the call can be run again later with
 * the same values. invoke receives a Composer and an Integer, ignores the Integer's value, and
 * forwards every stored field to OsActionSwitchRow with rebuilt flags. The fields are final, so
 * each instance replays exactly the values given to its constructor.
 */
package uk.co.norralio.material.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowComposableLambda implements Function2 {
    public final Function2 actions;
    public final int changed;
    public final int changed2;
    public final ActionRowColors colors;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final PaddingValuesImpl padding;
    public final Function1 onAction;
    public final Modifier modifier;
    public final float spacing;

    public ActionRowComposableLambda(Modifier modifier, PaddingValuesImpl padding, float spacing, ActionRowColors colors, boolean enabled, Function1 onAction, ComposableLambdaImpl content, Function2 actions, int changed, int changed2) {
        this.modifier = modifier;
        this.padding = padding;
        this.spacing = spacing;
        this.colors = colors;
        this.enabled = enabled;
        this.onAction = onAction;
        this.content = content;
        this.actions = actions;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets bit 0, which in the Compose changed-flags convention forces the call to
        // run instead of skipping; for example, a stored 0x10 becomes 0x11 before
        // updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 actions = this.actions;
        int defaults = this.changed2;
        // ComposableLambdaImpl implements Kotlin function interfaces of several arities, so the
        // Function3 cast hands over the same object; changed2 is passed unchanged.
        OsActionRowKt.OsActionSwitchRow(this.modifier, this.padding, this.spacing, this.colors, this.enabled, this.onAction, (kotlin.jvm.functions.Function3) this.content, actions, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
