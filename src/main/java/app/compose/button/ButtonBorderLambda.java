/*
 * Captures the arguments of one of two button composables and, when invoked with a Composer as the
 * first argument, calls that composable again with the same values and returns Unit; the second
 * argument is not read. The constructor used fixes kind. Kind 0 holds a MutableInteractionSource
 * in border and a CornerBasedShape in shape, and calls InteractiveButton. Kind 1 holds a
 * BorderStroke in border and calls BorderedTextButton. All fields are final, so repeated
 * invocations differ only in the Composer passed in.
 */
package app.compose.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.material.compose.button.TextButtonComponentsKt;

public final class ButtonBorderLambda implements Function2 {
    /**
     * Typed as Object so one field can hold either kind's value; invoke casts it back by kind, so
     * a value of the other type would end in a ClassCastException.
     */
    public final Object border;
    /**
     * Declared as Shape, but only the kind 0 constructor guarantees a CornerBasedShape, which is
     * what that branch casts it to.
     */
    public final Shape shape;
    public final ButtonColors colors;
    public final float elevation;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    /**
     * Flag word from the call being repeated; invoke never passes it on as stored, only after
     * setting its lowest bit.
     */
    public final int changed;
    public final int kind; /* 0 = MutableInteractionSource in border; 1 = BorderStroke in border */

    public ButtonBorderLambda(Modifier modifier, boolean enabled,
                       float elevation, CornerBasedShape shape,
                       ButtonColors colors, PaddingValuesImpl contentPadding,
                       MutableInteractionSource border,
                       Function0 onClick, ComposableLambdaImpl content,
                       int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.border = border;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    public ButtonBorderLambda(Modifier modifier, boolean enabled,
                       float elevation, Shape shape,
                       BorderStroke border,
                       ButtonColors colors, PaddingValuesImpl contentPadding,
                       Function0 onClick, ComposableLambdaImpl content,
                       int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer;
        final int b;
        switch (kind) {
            case 0:
                composer = (Composer) o;
                // changed | 1 sets the lowest bit before updateChangedFlags, e.g. a stored 4
                // becomes 5, so the repeated call carries the bit Compose reads as forcing the
                // call to run instead of skipping.
                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ButtonColors buttonColors = this.colors;
                ComposableLambdaImpl composableLambdaImpl = content;

                ButtonComponentsKt.InteractiveButton(
                        modifier, enabled, elevation, (CornerBasedShape) shape,
                        buttonColors, contentPadding, (MutableInteractionSource) border,
                        onClick, composableLambdaImpl, composer, b
                );
                return Unit.INSTANCE;

            // Any kind other than 0 takes this branch; both constructors only ever set 0 or 1, so
            // here border really is a BorderStroke.
            default:
                composer = (Composer) o;
                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambdaImpl composableLambdaImpl2 = content;

                TextButtonComponentsKt.BorderedTextButton(
                        modifier, enabled, elevation, shape,
                        (BorderStroke) border, colors, contentPadding, onClick, composableLambdaImpl2,
                        composer, b
                );
                return Unit.INSTANCE;
        }
    }
}
