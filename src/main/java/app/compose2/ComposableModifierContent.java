/*
 * Replays one of two composables with a stored modifier and string when called with a Composer and
 * a boxed int, as the restart body of a composable. Kind 0 draws AuthorNameText and any other kind
 * draws TooltipText. In both branches the changed mask passed on is updateChangedFlags(1),
 * independent of the second argument, which must still be an Integer or the cast throws
 * ClassCastException.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.profile.AuthorSectionKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltipComponentsKt;

/**
 * Recomposition body for composables taking a modifier and a string, selected by kind.
 */
public final class ComposableModifierContent implements Function2 {
    public final int kind;
    /**
     * Typed as Modifier.Companion, so the only value this field can hold is the bare Modifier
     * object, with no chained elements.
     */
    public final Modifier.Companion modifier;
    public final String text;

    public ComposableModifierContent(Modifier.Companion modifier, String text, int changedValue,
                                     int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object $changedValue) {
        ((Integer) $changedValue).intValue();
        switch (kind) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                AuthorSectionKt.AuthorNameText(modifier, text, (Composer) composer, i);
                return Unit.INSTANCE;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                CreateRouteTooltipComponentsKt.TooltipText(modifier, text, (Composer) composer, i);
                return Unit.INSTANCE;
        }
    }
}
