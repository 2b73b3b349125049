/*
 * Stores the arguments of one OsTextFieldVisual call, including its VisualTransformation and
 * prefix and suffix strings, and replays that call with whatever Composer invoke receives. The
 * constructor assigns the final fields, and invoke reads them and forwards them in constructor
 * order. Four masks are carried along: three are adjusted for each replay and one is passed
 * unchanged.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls OsTextFieldVisual again with the captured arguments.
public final class OsTextFieldVisualLambda implements Function2 {
    /**
     * Field declaration order here differs from the constructor and call order. Only the
     * constructor parameter order has to match the callee.
     */
    public final Modifier $modifier;
    public final Function0 $onFocus;
    public final Function0 $onClear;
    public final Function1 $onValueChange;
    /**
     * These masks are set once. invoke works on adjusted local copies, so the stored values never
     * change and each replay starts from the same flags.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int $$changed2;
    public final float $width;
    public final float $height;
    public final BorderStroke $border;
    public final RoundedCornerShape $shape;
    public final TextStyle $textStyle;
    public final LabelStyle $labelStyle;
    public final LabelStyle $supportingTextStyle;
    public final TextFieldColors $colors;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final boolean $showLabel;
    public final String $label;
    public final String $supportingText;
    public final String $prefix;
    public final String $suffix;
    /**
     * The transformation instance is shared with the first call, not copied, so both calls use the
     * same object.
     */
    public final VisualTransformation $visualTransformation;

    /**
     * Order mirrors the OsTextFieldVisual call below. Four booleans and four Strings sit next to
     * each other, so swapping enabled with readOnly, or prefix with suffix, compiles but renders
     * the wrong thing.
     */
    public OsTextFieldVisualLambda(Modifier modifier, float width, float height, BorderStroke border, RoundedCornerShape shape, TextStyle textStyle, LabelStyle labelStyle, LabelStyle supportingTextStyle, TextFieldColors colors, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, boolean enabled, boolean readOnly, boolean singleLine, boolean showLabel, String label, String supportingText, String prefix, String suffix, Function0 onFocus, Function0 onClear, Function1 onValueChange, int changed, int changed1, int defaults, int changed2) {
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
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$showLabel = showLabel;
        this.$label = label;
        this.$supportingText = supportingText;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$onFocus = onFocus;
        this.$onClear = onClear;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
        this.$$changed2 = changed2;
    }

    /**
     * Returns Unit.INSTANCE; nothing is produced apart from the call it makes.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The flag in the second argument is read only to satisfy the cast and is otherwise
        // ignored.
        Composer $composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Setting bit 0 of the first mask forces the body to run. For example, 0b100 from the
        // first call becomes 0b101 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        float width = this.$width;
        float height = this.$height;
        BorderStroke border = this.$border;
        RoundedCornerShape shape = this.$shape;
        TextStyle textStyle = this.$textStyle;
        LabelStyle labelStyle = this.$labelStyle;
        LabelStyle supportingTextStyle = this.$supportingTextStyle;
        TextFieldColors colors = this.$colors;
        KeyboardOptions keyboardOptions = this.$keyboardOptions;
        KeyboardActions keyboardActions = this.$keyboardActions;
        VisualTransformation visualTransformation = this.$visualTransformation;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        boolean singleLine = this.$singleLine;
        boolean showLabel = this.$showLabel;
        String label = this.$label;
        String supportingText = this.$supportingText;
        String prefix = this.$prefix;
        String suffix = this.$suffix;
        Function0 onFocus = this.$onFocus;
        Function0 onClear = this.$onClear;
        Function1 onValueChange = this.$onValueChange;
        // changed1 and the default mask are adjusted without the forced bit; $$changed2 is passed
        // as stored.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The callbacks come last among the values, then the Composer, then the masks in the order
        // changed, changed1, default, changed2.
        OsTextFieldComponentsKt.OsTextFieldVisual(modifier, width, height, border, shape, textStyle, labelStyle, supportingTextStyle, colors, keyboardOptions, keyboardActions, visualTransformation, enabled, readOnly, singleLine, showLabel, label, supportingText, prefix, suffix, onFocus, onClear, onValueChange, $composer, changedFlags, changedFlags1, defaultFlags, this.$$changed2);
        return Unit.INSTANCE;
    }
}
