/*
 * Stores every argument of one ElevatedTextButton call and, when invoked with a Composer as its
 * first argument, repeats that call with the same values and returns Unit; the second argument is
 * not read. Fields are final and set once in the constructor, so each invocation differs only in
 * the Composer.
 */
package app.compose.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;

public final class ButtonElevationLambda implements Function2 {
    public final int changed;
    public final int changed1;
    /**
     * Forwarded to ElevatedTextButton unchanged on every invocation, unlike the two changed words,
     * which both go through updateChangedFlags first.
     */
    public final int defaultFlags;
    public final BorderStroke border;
    public final boolean enabled;
    /**
     * A ButtonElevation object here, not a plain float as in the bordered button lambda.
     */
    public final ButtonElevation elevation;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final TextStyle textStyle;
    public final String text;
    public final Function2 trailingContent;
    public final float strokeWidth;
    public final float iconSpacing;
    public final ButtonColors colors;
    public final boolean visible;
    public final CornerBasedShape shape;
    public final int spacing;
    public final Function0 onClick;

    public ButtonElevationLambda(Modifier modifier, boolean enabled,
                          boolean visible, float strokeWidth,
                          ButtonElevation elevation, CornerBasedShape shape,
                          BorderStroke border, ButtonColors colors,
                          PaddingValuesImpl contentPadding, TextStyle textStyle,
                          int spacing, float iconSpacing,
                          Function2 leadingContent, Function2 trailingContent,
                          String text, Function0 onClick, int changed,
                          int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.strokeWidth = strokeWidth;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.iconSpacing = iconSpacing;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.text = text;
        this.onClick = onClick;

        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;

        // Only the first flag word gets the lowest bit set: a stored changed of 16 becomes 17
        // before updateChangedFlags, while changed1 on the next line is updated without it.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        final Function0 onClick1 = this.onClick;
        final int defaultFlags1 = defaultFlags;

        // Arguments follow the constructor's parameter order with the Composer and the three flag
        // values appended, so adding a parameter means changing the constructor, a field and this
        // call together.
        ButtonComponentsKt.ElevatedTextButton(
                modifier, enabled, visible, strokeWidth,
                elevation, shape, border, colors, contentPadding,
                textStyle, spacing, iconSpacing, leadingContent,
                trailingContent, text, onClick1,
                composer, changedFlags, changedFlags1, defaultFlags1
        );
        return Unit.INSTANCE;
    }
}
