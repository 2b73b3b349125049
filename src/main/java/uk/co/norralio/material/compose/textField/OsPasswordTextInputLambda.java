/*
 * Captures one OsPasswordTextInput call and replays it against whatever Composer invoke is given.
 * The field values are set once in the constructor and read in invoke, which passes them on to
 * OsTextFieldComponentsKt.OsPasswordTextInput in constructor order. Four int masks travel with the
 * values, and invoke adjusts three of them per replay without touching the stored copies.
 */
package uk.co.norralio.material.compose.textField;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsPasswordTextInput again with the captured arguments.
public final class OsPasswordTextInputLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * Holds the TextFieldState object itself, not a copy of its text, so a replay sees whatever
     * that state contains at the moment of the replay.
     */
    public final TextFieldState $state;
    public final float $width;
    public final float $height;
    public final BorderStroke $border;
    public final RoundedCornerShape $shape;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final LabelStyle $supportingTextStyle;
    public final TextFieldColors $colors;
    public final TextFieldLineLimits $lineLimits;
    /**
     * The output transformation instance is passed through unchanged on each replay, so any state
     * it carries is shared with the first call.
     */
    public final PasswordOutputTransformation $outputTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActionHandler $keyboardActions;
    public final ComposableLambdaImpl $leadingIcon;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final String $label;
    public final String $supportingText;
    /**
     * onFocus and onClear are both no-argument Function0 values; they are stored and forwarded but
     * never called here.
     */
    public final Function0 $onFocus;
    public final Function0 $onClear;
    /**
     * The four masks line up with the callee's four trailing int parameters. Only $$changed gets
     * its low bit set, and that happens on a local in invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int $$changed2;

    /**
     * Argument order mirrors the OsPasswordTextInput call below. Because enabled, readOnly and
     * singleLine are all boolean, label and supportingText are both String, and onFocus and
     * onClear are both Function0, swapping any pair still compiles.
     */
    public OsPasswordTextInputLambda(Modifier modifier, TextFieldState state, float width, float height, BorderStroke border, RoundedCornerShape shape, TextStyle textStyle, LabelStyle labelStyle, LabelStyle supportingTextStyle, TextFieldColors colors, TextFieldLineLimits lineLimits, PasswordOutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, ComposableLambdaImpl leadingIcon, boolean enabled, boolean readOnly, boolean singleLine, String label, String supportingText, Function0 onFocus, Function0 onClear, int changed, int changed1, int defaults, int changed2) {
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
        this.$leadingIcon = leadingIcon;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$onFocus = onFocus;
        this.$onClear = onClear;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
        this.$$changed2 = changed2;
    }

    /**
     * Uses the Composer from the first argument and returns Unit.INSTANCE once the call has
     * finished.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The flag in the second argument is read and ignored; a value that is not a Number fails
        // the cast with ClassCastException before any call is made.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is ORed in so the replay runs the body instead of skipping it, whatever the first
        // call's mask held in that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        TextFieldState state = this.$state;
        float width = this.$width;
        float height = this.$height;
        BorderStroke border = this.$border;
        RoundedCornerShape shape = this.$shape;
        TextStyle textStyle = this.$textStyle;
        LabelStyle labelStyle = this.$labelStyle;
        LabelStyle supportingTextStyle = this.$supportingTextStyle;
        TextFieldColors colors = this.$colors;
        TextFieldLineLimits lineLimits = this.$lineLimits;
        PasswordOutputTransformation outputTransformation = this.$outputTransformation;
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        KeyboardActionHandler keyboardActions = this.$keyboardActions;
        ComposableLambdaImpl leadingIcon = this.$leadingIcon;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        boolean singleLine = this.$singleLine;
        String label = this.$label;
        String supportingText = this.$supportingText;
        Function0 onFocus = this.$onFocus;
        Function0 onClear = this.$onClear;
        // The remaining masks are adjusted without the forced bit; $$changed2 goes to the callee
        // untouched.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Only the leading icon exists in this variant, and it is widened to Function2 here.
        // onFocus and onClear come right before the Composer.
        OsTextFieldComponentsKt.OsPasswordTextInput(modifier, state, width, height, border, shape, textStyle, labelStyle, supportingTextStyle, colors, lineLimits, outputTransformation, keyboardOptions, keyboardActions, (Function2) leadingIcon, enabled, readOnly, singleLine, label, supportingText, onFocus, onClear, $composer, changedFlags, changedFlags1, defaultFlags, this.$$changed2);
        return Unit.INSTANCE;
    }
}
