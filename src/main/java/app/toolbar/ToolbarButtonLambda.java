/*
 * Replays one toolbar button composable with captured arguments: invoke takes the Composer,
 * forwards the stored fields in constructor order, adds a constant through updateChangedFlags and
 * a literal 0, and ends with currentRow.
 */
package app.toolbar;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsMaterialToolbarButtonKt;

public final class ToolbarButtonLambda implements Function2 {
    /**
     * onPrimary is stored and forwarded as a long, so no narrowing happens on the way to the
     * button call.
     */
    public ToolbarButtonLambda(Modifier modifier, Painter poster, ButtonColors buttonColors, float horizontal, float vertical, CornerBasedShape shape, float iconSize, long onPrimary, PaddingValuesImpl flags, String rating, Function0 anotherFunction, int posterAspectRatio, int currentRow) {
        this.modifier = modifier;
        this.poster = poster;
        this.buttonColors = buttonColors;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.shape = shape;
        this.iconSize = iconSize;
        this.onPrimary = onPrimary;
        this.flags = flags;
        this.rating = rating;
        this.anotherFunction = anotherFunction;
        this.currentRow = currentRow;
    }

    public final Modifier modifier;
    public final Painter poster;
    public final ButtonColors buttonColors;
    public final float horizontal;
    public final float vertical;
    public final CornerBasedShape shape;
    public final float iconSize;
    public final long onPrimary;
    public final PaddingValuesImpl flags;
    public final String rating;
    public final Function0 anotherFunction;
    /**
     * currentRow goes out as the final argument, after the literal 0, so swapping these two
     * positions would change what the button call receives.
     */
    public final int currentRow;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting throws ClassCastException if the first argument is not a Composer; the Integer
        // unboxing that follows throws on null even though its result is dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fixed changed-flags value for the recomposed call.
        OsMaterialToolbarButtonKt.OsMaterialToolbarButton(this.modifier, this.poster, this.buttonColors, this.horizontal, this.vertical, this.shape, this.iconSize, this.onPrimary, this.flags, this.rating, this.anotherFunction, composer, RecomposeScopeImplKt.updateChangedFlags(65), 0, this.currentRow);
        return Unit.INSTANCE;
    }
}
