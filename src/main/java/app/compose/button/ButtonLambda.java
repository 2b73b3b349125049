/*
 * Holds the arguments of one ContentTextButton call and replays it with the same values when
 * invoked with a Composer, returning Unit and ignoring the second argument. content and label are
 * both passed straight through to the target without being invoked here.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;

public final class ButtonLambda implements Function2 {
    /**
     * Stored as a plain Function2, unlike label, which must be a ComposableLambdaImpl.
     */
    public final Function2 content;
    public final String text;
    public final boolean visible;
    public final float iconSpacing;
    public final TextStyle textStyle;
    public final ButtonColors colors;
    public final float strokeWidth;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl label;
    public final PaddingValuesImpl contentPadding;
    public final CornerBasedShape shape;

    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public ButtonLambda(Modifier modifier,
                 boolean enabled,
                 boolean visible,
                 float strokeWidth,
                 float iconSpacing,
                 CornerBasedShape shape,
                 ButtonColors colors,
                 PaddingValuesImpl contentPadding,
                 TextStyle textStyle, Function2 content,
                 ComposableLambdaImpl label, String text,
                 Function0 onClick, int changed,
                 int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.strokeWidth = strokeWidth;
        this.iconSpacing = iconSpacing;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.content = content;
        this.label = label;
        this.text = text;
        this.onClick = onClick;
        this.changed =changed;
        this.changed1 =changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        // The lowest bit is ORed into changed only, e.g. 8 becomes 9 before updateChangedFlags;
        // changed1 goes through updateChangedFlags without it, and defaultFlags is forwarded
        // untouched.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        final int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        final Function0 onClick1 = this.onClick;
        final int defaultFlags1 = defaultFlags;

        // Argument order matches the constructor, with the Composer and the three flag values
        // last; a mismatch here would only show as wrong values in ContentTextButton, since
        // several parameters share types.
        ButtonComponentsKt.ContentTextButton(
                modifier, enabled, visible, strokeWidth, iconSpacing, shape, colors, contentPadding,
                textStyle, content, label, text, onClick1, composer, changedFlags, changedFlags1, defaultFlags1
        );
        return Unit.INSTANCE;
    }
}
