/*
 * Replays one of two labelled button composables with stored arguments when invoked with a
 * Composer, returning Unit and not reading the second argument. The constructor used fixes kind:
 * the first sets 0 and leads to LabelledTextButton, the second sets 1 and leads to
 * LabelledIconButton. Both targets take the same values in the same positions, floats and flag
 * words first and enabled last. Only the handling of the three flag fields differs between the
 * branches.
 */
package app.compose.button;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;

public final class ButtonTextLambda implements Function2 {
    public final String text;

    public final Modifier modifier;
    public final boolean enabled;

    public final float iconSpacing;
    public final TextStyle textStyle;
    public final ButtonColors colors;
    public final float strokeWidth;
    public final ComposableLambdaImpl label;
    public final PaddingValuesImpl contentPadding;
    public final CornerBasedShape shape;

    /**
     * All three are filled by both constructors; which of them receives the forcing low bit in
     * invoke depends on kind.
     */
    public final int changed, changed1, defaultFlags;
    public final Function0 onClick;
    public final int kind; /* 0 = LabelledTextButton; 1 = LabelledIconButton, which gets changed as it is and changed1, defaultFlags as changed flags */

    public ButtonTextLambda(Modifier modifier, boolean enabled,
                     float strokeWidth, float iconSpacing,
                     CornerBasedShape shape, ButtonColors colors,
                     PaddingValuesImpl contentPadding, TextStyle textStyle,
                     ComposableLambdaImpl label, String text, Function0 onClick,
                     int changed, int changed1, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.iconSpacing = iconSpacing;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.label = label;
        this.text = text;
        this.onClick = onClick;

        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Constructor for kind 1; its parameter order differs from the first one, with iconSpacing and
     * changed in the middle of the list, so a call must match this signature exactly.
     */
    public ButtonTextLambda(Modifier modifier, boolean enabled,
                     float strokeWidth, CornerBasedShape shape,
                     ButtonColors colors, PaddingValuesImpl contentPadding,
                     TextStyle textStyle, float iconSpacing,
                     int changed, Function0 onClick,
                     ComposableLambdaImpl label, String text,
                     int changed1, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.iconSpacing = iconSpacing;
        this.changed = changed;
        this.onClick = onClick;
        this.label = label;
        this.text = text;

        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        switch (kind) {
            case 0: {
                // For kind 0 the low bit goes into changed: a stored 32 becomes 33 before
                // updateChangedFlags, changed1 is updated without it, and defaultFlags is passed
                // untouched.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                final Function0 onClick1 = this.onClick;
                final int defaultFlags1 = defaultFlags;

                ButtonComponentsKt.LabelledTextButton(
                        strokeWidth, iconSpacing, changedFlags, changedFlags1, defaultFlags1,
                        contentPadding, shape, colors, composer, label, modifier, textStyle, text,
                        onClick1, enabled
                );
                return Unit.INSTANCE;
            }

            // Any kind other than 0 takes this branch.
            default: {
                // For kind 1 the low bit goes into changed1 instead, e.g. 4 becomes 5, and
                // defaultFlags also goes through updateChangedFlags.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
                final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);

                // Passes the onClick field directly; every other argument sits in the same
                // position as in the kind 0 call above.
                ButtonComponentsKt.LabelledIconButton(
                        strokeWidth, iconSpacing, changed, changedFlags, changedFlags1,
                        contentPadding, shape, colors, composer, label, modifier, textStyle, text,
                        onClick, enabled
                );
                return Unit.INSTANCE;
            }
        }
    }
}
