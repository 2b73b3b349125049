/*
 * A Function2 that Compose can call with a Composer and a changed-flags Integer. It runs one of
 * two composables with the stored modifier, item list and selection callback, picking
 * ActionSection for kind 0 and MapSelectorList otherwise, and returns Unit.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ActionsKt;

public final class ComponentLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final Function1 onSelect;

    /**
     * kind is taken from the last argument.
     */
    public ComponentLambda(Modifier modifier, List items, Function1 onSelect, int constant, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Kind 0 passes updateChangedFlags(7), while the other branch passes
                // updateChangedFlags(1), so changing one branch's constant leaves the other
                // untouched.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                List items = this.items;
                Function1 onSelect = this.onSelect;
                ActionsKt.ActionSection(this.modifier, items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List items = this.items;
                Function1 onSelect = this.onSelect;
                MapSelectorComponentsKt.MapSelectorList(this.modifier, items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
