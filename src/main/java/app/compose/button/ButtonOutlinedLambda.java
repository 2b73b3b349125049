/*
 * Captures one ElevatedContentButton call and repeats it with the same values when invoked with a
 * Composer, returning Unit; the second argument of invoke is not read. Unlike the text button
 * lambdas it carries a single changed word plus defaultFlags.
 */
package app.compose.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;

public final class ButtonOutlinedLambda implements Function2 {
    public final boolean enabled;
    public final BorderStroke border;
    public final ButtonElevation elevation;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    public final float strokeWidth;
    public final ButtonColors colors;
    public final boolean visible;
    /**
     * Single flag word; invoke sets its lowest bit before handing it to updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed on unchanged as the last argument of ElevatedContentButton.
     */
    public final int defaultFlags;

    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final CornerBasedShape shape;

    public ButtonOutlinedLambda(Modifier modifier,
                         boolean enabled,
                         boolean visible,
                         float strokeWidth,
                         ButtonElevation elevation,
                         CornerBasedShape shape,
                         BorderStroke border,
                         ButtonColors colors,
                         PaddingValuesImpl contentPadding,
                         Function0 onClick,
                         ComposableLambdaImpl content,
                         int changed,
                         int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.strokeWidth = strokeWidth;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.content = content;

        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;

        // Example: a stored changed of 0 becomes 1 through changed | 1, and updateChangedFlags of
        // that is the value handed on; the stored field itself never changes.
        final int b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final ComposableLambdaImpl composableLambdaImpl = content;
        final int defaultFlags1 = defaultFlags;

        ButtonComponentsKt.ElevatedContentButton(
                modifier, enabled, visible, strokeWidth, elevation,
                shape, border, colors, contentPadding,
                onClick, composableLambdaImpl, composer, b, defaultFlags1
        );
        return Unit.INSTANCE;
    }
}
