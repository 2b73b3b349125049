/*
 * Keeps the arguments of one OsTextField call, with its flag words, so invoke can repeat that call
 * on a given composer. invoke ignores its int argument. It adds bit 0 to changedFlags and runs
 * that word and changedFlags1 through updateChangedFlags, while defaultsFlags goes to OsTextField
 * as stored. Label and placeholder are composable slots here, cast to Function2 at the call.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OsTextFieldRecomposer implements Function2 {
    public final KeyboardActions actions;
    public final TextFieldColors colors;
    /**
     * label and placeholder are slot lambdas, unlike the String label of
     * OsBorderedTextFieldRecomposer. text and hint carry the strings here.
     */
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final LabelStyle labelStyle;
    public final Modifier modifier;
    public final KeyboardOptions options;
    public final CornerBasedShape shape;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Handed to OsTextField directly, without updateChangedFlags, unlike the two change words.
     */
    public final int defaultsFlags;
    public final TextStyle textStyle;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * text and hint are adjacent Strings: swapping them compiles yet passes each into the other's
     * parameter.
     */
    public final String text;
    public final String hint;
    /**
     * onClick and onDismiss are passed on as given, and this class never calls them itself.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * Parameters follow OsTextField's argument order rather than the field order, so one argument
     * list can feed both.
     */
    public OsTextFieldRecomposer(
            Modifier modifier,
            float horizontalPadding,
            float verticalPadding,
            CornerBasedShape shape,
            TextStyle textStyle,
            LabelStyle labelStyle,
            TextFieldColors colors,
            KeyboardOptions options,
            KeyboardActions actions,
            boolean singleLine,
            ComposableLambdaImpl label,
            ComposableLambdaImpl placeholder,
            boolean enabled,
            boolean readOnly,
            boolean isError,
            String text,
            String hint,
            Function0 onClick,
            Function0 onDismiss,
            Function1 onValueChange,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int defaultsFlags
    ) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.colors = colors;
        this.options = options;
        this.actions = actions;
        this.singleLine = singleLine;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.text = text;
        this.hint = hint;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(
            Object composer, Object composerInt
    ) {
        ((Number)composerInt).intValue();
        // Fields go back in constructor order, and a null label or placeholder stays null through
        // the Function2 cast.
        OsTextFieldComponentsKt.OsTextField(
                this.modifier,
                this.horizontalPadding,
                this.verticalPadding,
                this.shape,
                this.textStyle,
                this.labelStyle,
                this.colors,
                this.options,
                this.actions,
                this.singleLine,
                (Function2) this.label,
                (Function2) this.placeholder,
                this.enabled,
                this.readOnly,
                this.isError,
                this.text,
                this.hint,
                this.onClick,
                this.onDismiss,
                this.onValueChange,
                (Composer)composer,
                (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)),
                (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1)),
                this.defaultsFlags
        );
        // Unit is returned because Function2.invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
