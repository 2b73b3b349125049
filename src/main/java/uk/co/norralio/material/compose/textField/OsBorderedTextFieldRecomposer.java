/*
 * Captures every argument of one OsBorderedTextField call, together with its three flag words, so
 * that calling invoke with a composer repeats that call. invoke uses only its composer argument.
 * It sets bit 0 in the first flag word, passes all three words through updateChangedFlags, then
 * calls OsBorderedTextField with the stored values in the same order. All fields are final, so
 * each set of arguments needs a new object.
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
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OsBorderedTextFieldRecomposer implements Function2 {
    public final BorderStroke border;
    public final Modifier modifier;
    public final float minWidth;
    public final float minHeight;
    public final CornerBasedShape shape;
    public final TextStyle textStyle;
    public final LabelStyle labelStyle;
    public final LabelStyle placeholderStyle;
    public final TextFieldColors colors;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Despite its name, this holds the VisualTransformation argument and is passed back in that
     * position.
     */
    public final VisualTransformation textColorSpace;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final String label;
    public final String placeholder;
    /**
     * The value from the captured call: a repeat draws this value, not any newer one the caller
     * may hold.
     */
    public final TextFieldValue value;
    public final PaddingValuesImpl contentPadding;
    /**
     * The icons are kept as ComposableLambdaImpl and cast to Function2 at the call. A null icon
     * stays null through the cast.
     */
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final Function1 onValueChange;
    /**
     * The first change word. invoke adds bit 0 before passing it on, the same step OsSnackbar
     * takes when it restarts itself.
     */
    public final int changedFlags;
    /**
     * changedFlags1 and defaultsFlags pass through updateChangedFlags with no bits added.
     */
    public final int changedFlags1;
    public final int defaultsFlags;

    /**
     * Parameters follow OsBorderedTextField's argument order rather than the field order, so a
     * caller can build this from its own argument list unchanged.
     */
    public OsBorderedTextFieldRecomposer(
            Modifier modifier,
            float minWidth,
            float minHeight,
            BorderStroke border,
            CornerBasedShape shape,
            TextStyle textStyle,
            LabelStyle labelStyle,
            LabelStyle placeholderStyle,
            TextFieldColors colors,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            VisualTransformation textColorSpace,
            MutableInteractionSource interactionSource,
            boolean enabled,
            boolean readOnly,
            boolean isError,
            boolean singleLine,
            String label,
            String placeholder,
            TextFieldValue value,
            PaddingValuesImpl contentPadding,
            ComposableLambdaImpl leadingIcon,
            ComposableLambdaImpl trailingIcon,
            Function1 onValueChange,
            int changedFlags,
            int changedFlags1,
            int defaultsFlags
    ) {
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.border = border;
        this.shape = shape;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.placeholderStyle = placeholderStyle;
        this.colors = colors;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.textColorSpace = textColorSpace;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object composerInt) {
        ((Number)composerInt).intValue();
        // Each stored field goes back in the position it was taken from. Reordering this list or
        // the constructor's without the other would hand values to the wrong parameters, and
        // adjacent floats or booleans would still compile.
        OsTextFieldComponentsKt.OsBorderedTextField(
                modifier,
                minWidth,
                minHeight,
                border,
                shape,
                textStyle,
                labelStyle,
                placeholderStyle,
                colors,
                keyboardOptions,
                keyboardActions,
                textColorSpace,
                interactionSource,
                enabled,
                readOnly,
                isError,
                singleLine,
                label,
                placeholder,
                value,
                contentPadding,
                (Function2) leadingIcon,
                (Function2) trailingIcon,
                onValueChange,
                (Composer)composer,
                (RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)),
                (RecomposeScopeImplKt.updateChangedFlags(changedFlags1)),
                (RecomposeScopeImplKt.updateChangedFlags(defaultsFlags))
        );
        // Unit is returned because Function2.invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
