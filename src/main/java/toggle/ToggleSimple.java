/*
 * Captures every argument of one OsToggleContainer call, the layout shell without any checked
 * value, callback or enabled flag, so it can be repeated later against a fresh Composer. Each
 * invoke recomputes the single changed-flag word from the stored one, casts the content lambda to
 * Function3 and calls OsToggleContainer, returning Unit.
 */
package toggle;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uk.co.norralio.material.component.toggle.OsToggleKt;

public final class ToggleSimple implements Function2 {
    public final BorderStroke border;
    public final PaddingValuesImpl contentPadding;
    public final float width;
    public final long backgroundColor;
    public final ComposableLambdaImpl content;
    public final CornerBasedShape shape;
    public final float spacing;
    public final float height;
    /**
     * Kept as first captured; invoke derives a new word from it each time without overwriting it.
     */
    public final int changed;
    public final Modifier modifier;

    public ToggleSimple(Modifier modifier, long backgroundColor, CornerBasedShape shape, float width, float height, PaddingValuesImpl contentPadding, BorderStroke border, float spacing, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.contentPadding = contentPadding;
        this.border = border;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only checked to be an Integer by the unnumbered cast below; null
        // or another type throws and its value is unused.
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // The lowest bit is set so Compose treats the repeated call as forced.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        // content is cast to Function3 so it can be passed as the container's content argument.
        OsToggleKt.OsToggleContainer(this.modifier, this.backgroundColor, this.shape, this.width, this.height, this.contentPadding, this.border, this.spacing, (Function3) content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
