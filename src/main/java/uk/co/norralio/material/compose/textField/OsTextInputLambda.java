/*
 * Captures one OsTextInput call and replays it with a new Composer. It carries a TextFieldState,
 * line limits, an output transformation, an interaction source and two icon slots. The constructor
 * fills final fields, and invoke adjusts three masks and passes everything back in constructor
 * order. Unlike the password variant, there is no fourth mask, and a filled flag sits between
 * readOnly and label.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsTextInput again with the captured arguments.
public final class OsTextInputLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * The TextFieldState object itself is held, so a replay sees whatever text that state contains
     * when the replay runs.
     */
    public final TextFieldState $state;
    public final float $width;
    public final float $height;
    public final BorderStroke $border;
    public final CornerBasedShape $shape;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final LabelStyle $supportingTextStyle;
    public final TextFieldColors $colors;
    public final TextFieldLineLimits $lineLimits;
    public final PasswordOutputTransformation $outputTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActionHandler $keyboardActions;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final String $label;
    public final String $supportingText;
    public final PaddingValuesImpl $contentPadding;
    public final ComposableLambdaImpl $leadingIcon;
    public final ComposableLambdaImpl $trailingIcon;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    /**
     * The same MutableInteractionSource instance goes to every replay, so interactions recorded
     * through it carry over between calls.
     */
    public final MutableInteractionSource $interactionSource;
    /**
     * Goes to the callee between readOnly and label. All three are booleans, so their order must
     * be kept by hand.
     */
    public final boolean $filled;

    /**
     * Parameter order matches OsTextInput, which differs from the field declaration order. For
     * example, outputTransformation comes after keyboardActions here but is declared before
     * keyboardOptions.
     */
    public OsTextInputLambda(Modifier modifier, TextFieldState state, float width, float height, BorderStroke border, CornerBasedShape shape, TextStyle textStyle, LabelStyle labelStyle, LabelStyle supportingTextStyle, TextFieldColors colors, TextFieldLineLimits lineLimits, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, PasswordOutputTransformation outputTransformation, MutableInteractionSource interactionSource, boolean enabled, boolean readOnly, boolean filled, String label, String supportingText, PaddingValuesImpl contentPadding, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$state = state;
        this.$width = width;
        this.$height = height;
        this.$border = border;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$labelStyle = labelStyle;
        this.$supportingTextStyle = supportingTextStyle;
        this.$colors = colors;
        this.$lineLimits = lineLimits;
        this.$outputTransformation = outputTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$contentPadding = contentPadding;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
        this.$interactionSource = interactionSource;
        this.$filled = filled;
    }

    /**
     * Always returns Unit.INSTANCE after forwarding the captured arguments.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument's flag is cast, read and discarded; the masks come from the fields.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The masks are computed before the fields are read. Since all inputs are final fields and
        // the reads have no side effects, this order does not change the result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        Modifier modifier = this.$modifier;
        TextFieldState state = this.$state;
        float width = this.$width;
        float height = this.$height;
        BorderStroke border = this.$border;
        CornerBasedShape shape = this.$shape;
        TextStyle textStyle = this.$textStyle;
        LabelStyle labelStyle = this.$labelStyle;
        LabelStyle supportingTextStyle = this.$supportingTextStyle;
        TextFieldColors colors = this.$colors;
        TextFieldLineLimits lineLimits = this.$lineLimits;
        PasswordOutputTransformation outputTransformation = this.$outputTransformation;
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        KeyboardActionHandler keyboardActions = this.$keyboardActions;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        String label = this.$label;
        String supportingText = this.$supportingText;
        PaddingValuesImpl contentPadding = this.$contentPadding;
        // interactionSource, filled and both icons are read straight from the fields rather than
        // from locals, which gives the same values. The call ends with three masks, where some
        // sibling variants pass four.
        OsTextFieldComponentsKt.OsTextInput(modifier, state, width, height, border, shape, textStyle, labelStyle, supportingTextStyle, colors, lineLimits, keyboardOptions, keyboardActions, outputTransformation, this.$interactionSource, enabled, readOnly, this.$filled, label, supportingText, contentPadding, (Function2) this.$leadingIcon, (Function2) this.$trailingIcon, $composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
