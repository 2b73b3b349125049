/*
 * Replays one TextButton call so the Compose runtime can run it again when its recompose scope is
 * invalidated. The constructor captures every argument of the original call, and invoke forwards
 * them unchanged to TextButtonComponentsKt.TextButton together with the Composer it receives and
 * rebuilt change masks, then returns Unit. Fields are final and never reassigned, so each replay
 * passes the same captured values.
 */
package app.compose.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.TextButtonComponentsKt;

public final class TextButtonLambda2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float height;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final TextStyle textStyle;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final float iconSpacing;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final String text;
    public final Function0 onClick;
    /**
     * Change bitmasks of the original call, split over two ints; they are not passed on raw but
     * rebuilt by updateChangedFlags on every replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * Default-argument bitmask of the original call, passed on unchanged so the replayed call
     * falls back to defaults for the same parameters.
     */
    public final int defaults;

    public TextButtonLambda2(Modifier modifier, boolean enabled, float height, Shape shape, BorderStroke border, ButtonColors colors, PaddingValuesImpl contentPadding, TextStyle textStyle, FontWeight fontWeight, int maxLines, float iconSpacing, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, String text, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.height = height;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.iconSpacing = iconSpacing;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Called by the runtime with the Composer and a boxed int; only the Composer is used, and the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // ORing in 1 sets the lowest bit of the first mask, which Compose reads as a forced
        // recomposition of this call; the second mask is adjusted without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        PaddingValuesImpl contentPadding = this.contentPadding;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        TextButtonComponentsKt.TextButton(this.modifier, this.enabled, this.height, this.shape, this.border, this.colors, contentPadding, this.textStyle, this.fontWeight, this.maxLines, this.iconSpacing, this.leadingIcon, this.trailingIcon, this.text, onClick, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
