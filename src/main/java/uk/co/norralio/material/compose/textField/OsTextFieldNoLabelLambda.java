/*
 * Records the arguments of one OsTextFieldNoLabel call, then re-issues that call with a new
 * Composer when invoke runs. The constructor fills final fields, and invoke reads them and passes
 * them back in the constructor's order. Unlike the multi-mask variants, only one int mask is
 * captured, and the final mask argument is always a literal 0.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsTextFieldNoLabel again with the captured arguments.
public final class OsTextFieldNoLabelLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $showLabel;
    public final Function0 $onFocus;
    public final Function0 $onClear;
    public final Function1 $onValueChange;
    /**
     * A TextFieldValue holds text together with its selection. The one stored here is the value at
     * capture time, and every replay passes that same value, not a newer one.
     */
    public final TextFieldValue $value;
    public final float $width;
    public final float $height;
    public final CornerBasedShape $shape;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final TextFieldColors $colors;
    public final boolean $singleLine;
    /**
     * Both icons are widened to Function2 only at the call; a null is forwarded as null.
     */
    public final ComposableLambdaImpl $leadingIcon;
    public final ComposableLambdaImpl $trailingIcon;
    /**
     * This is the only mask captured. invoke sets its low bit on a local copy, so the field itself
     * never changes.
     */
    public final int $$changed;

    /**
     * Parameter order matches the OsTextFieldNoLabel call in invoke. enabled, readOnly, singleLine
     * and showLabel are all boolean, and onFocus and onClear are both Function0, so a swap between
     * them compiles unnoticed.
     */
    public OsTextFieldNoLabelLambda(Modifier modifier, float width, float height, CornerBasedShape shape, TextStyle textStyle, LabelStyle labelStyle, TextFieldColors colors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, boolean readOnly, boolean singleLine, boolean showLabel, TextFieldValue value, Function0 onFocus, Function0 onClear, Function1 onValueChange, int changed) {
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$labelStyle = labelStyle;
        this.$colors = colors;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$showLabel = showLabel;
        this.$value = value;
        this.$onFocus = onFocus;
        this.$onClear = onClear;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    /**
     * Always returns Unit.INSTANCE after the single composing call.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The flag passed as the second argument is converted to int and discarded; only the
        // captured mask matters.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The mask is built from the flags the first call received, with the force bit set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        TextFieldValue value = this.$value;
        Function1 onValueChange = this.$onValueChange;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        TextStyle textStyle = this.$textStyle;
        LabelStyle labelStyle = this.$labelStyle;
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        KeyboardActions keyboardActions = this.$keyboardActions;
        Function0 onFocus = this.$onFocus;
        Function0 onClear = this.$onClear;
        float width = this.$width;
        float height = this.$height;
        boolean singleLine = this.$singleLine;
        boolean showLabel = this.$showLabel;
        ComposableLambdaImpl leadingIcon = this.$leadingIcon;
        ComposableLambdaImpl trailingIcon = this.$trailingIcon;
        CornerBasedShape shape = this.$shape;
        TextFieldColors colors = this.$colors;
        // The Composer and the adjusted mask follow onValueChange. The trailing 0 is passed as a
        // fixed value, not one taken from a field.
        OsTextFieldComponentsKt.OsTextFieldNoLabel(modifier, width, height, shape, textStyle, labelStyle, colors, keyboardOptions, keyboardActions, enabled, (Function2) leadingIcon, (Function2) trailingIcon, readOnly, singleLine, showLabel, value, onFocus, onClear, onValueChange, $composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
