/*
 * Keeps one OsTextFieldValue call's arguments and makes the same call again with a new Composer
 * each time invoke runs. Values enter once through the constructor and are handed back in the same
 * order, along with the single captured mask. The last two int arguments are fixed zeros. Because
 * every field is final, repeated replays cannot drift from the first call's values.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsTextFieldValue again with the captured arguments.
public final class OsTextFieldValueLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * The TextFieldValue captured at construction; every replay passes this same text and
     * selection.
     */
    public final TextFieldValue $value;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $singleLine;
    public final boolean $showLabel;
    public final Function0 $onFocus;
    public final Function0 $onClear;
    public final float $width;
    public final float $height;
    public final String $label;
    public final String $supportingText;
    public final BorderStroke $border;
    public final RoundedCornerShape $shape;
    public final LabelStyle $supportingTextStyle;
    public final TextFieldColors $colors;
    /**
     * $colorSpace is a VisualTransformation. It is forwarded to OsTextFieldValue directly after
     * keyboardActions and is not used anywhere else in this class.
     */
    public final VisualTransformation $colorSpace;
    /**
     * This single mask is the only per-call flag kept; invoke sets its low bit on a local and
     * leaves the field as it was.
     */
    public final int $$changed;

    /**
     * Parameter order follows the OsTextFieldValue call in invoke. Four booleans sit in a row, and
     * label and supportingText are both String, so an accidental swap compiles.
     */
    public OsTextFieldValueLambda(Modifier modifier, float width, float height, BorderStroke border, RoundedCornerShape shape, TextStyle textStyle, LabelStyle labelStyle, LabelStyle supportingTextStyle, TextFieldColors colors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation colorSpace, boolean enabled, boolean readOnly, boolean singleLine, boolean showLabel, String label, String supportingText, TextFieldValue value, Function0 onFocus, Function0 onClear, Function1 onValueChange, int changed) {
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$border = border;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$labelStyle = labelStyle;
        this.$supportingTextStyle = supportingTextStyle;
        this.$colors = colors;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$colorSpace = colorSpace;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$showLabel = showLabel;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$value = value;
        this.$onFocus = onFocus;
        this.$onClear = onClear;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    /**
     * Returns Unit.INSTANCE; the useful work is the call into OsTextFieldComponentsKt.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming second argument is read as a Number and thrown away. A non-Number there
        // throws ClassCastException before anything is composed.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The mask is the one the original call received, with the force flag set.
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
        BorderStroke border = this.$border;
        RoundedCornerShape shape = this.$shape;
        TextFieldColors colors = this.$colors;
        VisualTransformation colorSpace = this.$colorSpace;
        LabelStyle supportingTextStyle = this.$supportingTextStyle;
        String label = this.$label;
        String supportingText = this.$supportingText;
        // After the Composer and the adjusted mask, two literal zeros fill the remaining int
        // parameters.
        OsTextFieldComponentsKt.OsTextFieldValue(modifier, width, height, border, shape, textStyle, labelStyle, supportingTextStyle, colors, keyboardOptions, keyboardActions, colorSpace, enabled, readOnly, singleLine, showLabel, label, supportingText, value, onFocus, onClear, onValueChange, $composer, changedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
