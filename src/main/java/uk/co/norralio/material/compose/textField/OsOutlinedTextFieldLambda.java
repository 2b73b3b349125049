/*
 * Stores every argument of one OsOutlinedTextField call so that the same call can be made again
 * later with a fresh Composer. The constructor copies each value into a final field, and invoke
 * reads them back and passes them to OsTextFieldComponentsKt.OsOutlinedTextField. The arguments go
 * in the same positional order the constructor takes them in. Nothing in an instance changes after
 * construction, so every replay uses exactly the captured values, and different arguments need a
 * new instance.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsOutlinedTextField again with the captured arguments.
public final class OsOutlinedTextFieldLambda implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final MutableInteractionSource $interactionSource;
    public final VisualTransformation $visualTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $singleLine;
    public final boolean $showLabel;
    public final PaddingValuesImpl $contentPadding;
    /**
     * Both icon slots are kept as ComposableLambdaImpl and only widened to Function2 at the call;
     * a null reference here is passed on as null, because casting null succeeds.
     */
    public final ComposableLambdaImpl $leadingIcon;
    public final ComposableLambdaImpl $trailingIcon;
    public final float $width;
    public final float $height;
    public final BorderStroke $border;
    public final CornerBasedShape $shape;
    public final LabelStyle $supportingTextStyle;
    public final TextFieldColors $colors;
    public final String $label;
    public final String $supportingText;
    public final String $prefix;
    public final String $suffix;
    /**
     * These four masks are stored as the first call received them. Only $$changed gets the extra
     * low bit, and only on a local copy inside invoke, so the stored value stays the same across
     * any number of replays.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int $$changed2;

    /**
     * Parameter order here matches the argument order used in invoke, not the field declaration
     * order. Several neighbours share a type: width and height are float, labelStyle and
     * supportingTextStyle are LabelStyle, and label, supportingText, prefix and suffix are String.
     * A swap among them still compiles and shows up only as wrong output.
     */
    public OsOutlinedTextFieldLambda(Modifier modifier, float width, float height, BorderStroke border, CornerBasedShape shape, TextStyle textStyle, LabelStyle labelStyle, LabelStyle supportingTextStyle, TextFieldColors colors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, boolean enabled, boolean readOnly, boolean singleLine, boolean showLabel, String label, String supportingText, String prefix, String suffix, PaddingValuesImpl contentPadding, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, Function1 onValueChange, int changed, int changed1, int defaults, int changed2) {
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
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$showLabel = showLabel;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$contentPadding = contentPadding;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
        this.$$changed2 = changed2;
    }

    /**
     * Matches the two-argument callback shape, with the Composer first and an int-valued flag
     * second. It always returns Unit.INSTANCE, because its only effect is the composing call.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is cast to Number and read, but its value is dropped, and the masks
        // come from the fields instead. A non-Number there would throw ClassCastException.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Under Compose's flag convention, setting bit 0 asks the callee to run its body rather
        // than skip it. For example, a stored 0b0110 becomes 0b0111 before updateChangedFlags
        // adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Copying into locals changes no value, since every field is final; the locals only line
        // up with the argument list below.
        Modifier modifier = this.$modifier;
        Function1 onValueChange = this.$onValueChange;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        TextStyle textStyle = this.$textStyle;
        LabelStyle labelStyle = this.$labelStyle;
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        KeyboardActions keyboardActions = this.$keyboardActions;
        float width = this.$width;
        float height = this.$height;
        boolean singleLine = this.$singleLine;
        boolean showLabel = this.$showLabel;
        BorderStroke border = this.$border;
        CornerBasedShape shape = this.$shape;
        TextFieldColors colors = this.$colors;
        VisualTransformation visualTransformation = this.$visualTransformation;
        LabelStyle supportingTextStyle = this.$supportingTextStyle;
        String label = this.$label;
        String supportingText = this.$supportingText;
        String prefix = this.$prefix;
        String suffix = this.$suffix;
        MutableInteractionSource interactionSource = this.$interactionSource;
        PaddingValuesImpl contentPadding = this.$contentPadding;
        ComposableLambdaImpl leadingIcon = this.$leadingIcon;
        ComposableLambdaImpl trailingIcon = this.$trailingIcon;
        // changed1 and the default mask go through updateChangedFlags without the forced bit,
        // while $$changed2 is handed over exactly as stored.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The Composer follows the last value argument, and the masks come after it in the order
        // changed, changed1, default, changed2. Keep that order when the callee's parameters
        // change.
        OsTextFieldComponentsKt.OsOutlinedTextField(modifier, width, height, border, shape, textStyle, labelStyle, supportingTextStyle, colors, keyboardOptions, keyboardActions, visualTransformation, interactionSource, enabled, readOnly, singleLine, showLabel, label, supportingText, prefix, suffix, contentPadding, (Function2) leadingIcon, (Function2) trailingIcon, onValueChange, $composer, changedFlags, changedFlags1, defaultFlags, this.$$changed2);
        return Unit.INSTANCE;
    }
}
