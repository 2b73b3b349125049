/*
 * Replays either a colored text button or a badge toast with stored arguments when invoked with a
 * Composer, returning Unit and ignoring the second argument. Kind 0 comes from the constructor
 * taking ButtonColors and calls ColoredTextButton; kind 1 comes from the one taking OsBadgeColors
 * and calls BadgeToast. shape, badgeColors and content are held as Object or kotlin Function so
 * one class fits both sets, and each branch casts them back to the types its constructor accepted.
 */
package app.compose.button;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toast.OsBadgeColors;
import uk.co.norralio.material.component.toast.ToastComponentsKt;
import uk.co.norralio.material.compose.button.ButtonComponentsKt;

public final class ButtonToastLambda implements Function2 {
    public final String text;
    /**
     * Function0 for kind 0 and Function2 for kind 1; a value of the wrong arity would fail at the
     * cast in invoke.
     */
    public final Function content;
    public final float strokeWidth;
    public final TextStyle textStyle;
    public final int changed;
    public final int defaultFlags;

    /**
     * For kind 0 this holds the ComposableLambdaImpl given as the constructor's shape parameter;
     * for kind 1 a CornerBasedShape.
     */
    public final Object shape;
    /**
     * ButtonColors for kind 0, OsBadgeColors for kind 1.
     */
    public final Object badgeColors;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final float iconSpacing;
    public final int kind; /* 0 = button (ButtonColors, ComposableLambdaImpl, Function0); 1 = toast (OsBadgeColors, CornerBasedShape, Function2) */


    /**
     * Constructor for kind 0; its parameter order differs from the kind 1 constructor, with
     * strokeWidth second and the colors third.
     */
    public ButtonToastLambda(Modifier modifier,
                      float strokeWidth,
                      ButtonColors badgeColors,
                      PaddingValuesImpl contentPadding,
                      TextStyle textStyle,
                      float iconSpacing,
                      ComposableLambdaImpl shape,
                      String text,
                      Function0 content,
                      int changed,
                      int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.badgeColors = badgeColors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.iconSpacing = iconSpacing;
        this.shape = shape;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ButtonToastLambda(Modifier modifier,
                      OsBadgeColors badgeColors,
                      PaddingValuesImpl contentPadding,
                      float strokeWidth,
                      float iconSpacing,
                      CornerBasedShape shape,
                      TextStyle textStyle, String text,
                      Function2 content,
                      int changed,
                      int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.badgeColors = badgeColors;
        this.contentPadding = contentPadding;
        this.strokeWidth = strokeWidth;
        this.iconSpacing = iconSpacing;
        this.shape = shape;
        this.textStyle = textStyle;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer;
        final int b;
        switch (kind) {
            case 0:
                composer = (Composer) o;

                // changed | 1 turns e.g. 0 into 1 before updateChangedFlags; the other branch
                // applies the same rule, and both pass defaultFlags on untouched.
                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ButtonColors buttonColors = (ButtonColors) badgeColors;

                Function0 function0 = (Function0) content;
                final int defaultFlags1 = defaultFlags;

                // The ComposableLambdaImpl held in shape is cast back and passed in the slot after
                // iconSpacing, ahead of text and the Function0.
                ButtonComponentsKt.ColoredTextButton(
                        modifier, strokeWidth, buttonColors, contentPadding,
                        textStyle, iconSpacing, (ComposableLambdaImpl) shape, text, function0, composer,
                        b, defaultFlags1
                );
                return Unit.INSTANCE;

            // Reached for any kind other than 0; the casts below succeed only when the
            // OsBadgeColors constructor built this object.
            default:
                composer = (Composer) o;

                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 function2 = (Function2) content;
                final int defaultFlags2 = defaultFlags;

                ToastComponentsKt.BadgeToast(
                        modifier, (OsBadgeColors) badgeColors, contentPadding, strokeWidth,
                        iconSpacing, (CornerBasedShape) shape, textStyle, text, function2, composer, b,
                        defaultFlags2
                );
                return Unit.INSTANCE;
        }
    }
}
