/*
 * Replays a vector-icon toolbar button call with six captured values and the given Composer,
 * returning Unit.INSTANCE.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsMaterialToolbarKt;

public final class ToolbarIconLambda implements Function2 {
    public ToolbarIconLambda(Modifier modifier, float horizontal, float vertical, ImageVector tint, String color, Function0 onClick, int iconSize) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.tint = tint;
        this.color = color;
        this.onClick = onClick;
        // iconSize is used as the flag word: invoke sets its lowest bit and runs it through
        // updateChangedFlags, so a stored 4 goes in as 5, and the argument after it is the literal
        // 0.
        this.iconSize = iconSize;
    }

    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final ImageVector tint;
    public final String color;
    public final Function0 onClick;
    public final int iconSize;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for a non-Composer first argument; the unboxed second argument
        // is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OsMaterialToolbarKt.OsMaterialToolbarVectorIconButton(this.modifier, this.horizontal, this.vertical, this.tint, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.iconSize | 1), 0);
        return Unit.INSTANCE;
    }
}
