/*
 * Holds the arguments of one BaseTextButton call as a two-argument function that a Composer can
 * invoke to recompose that button with the same inputs. There is a single target, so no kind field
 * selects the call; invoke only rebuilds the two changed masks and passes every stored field
 * through in constructor order.
 */
package app.compose.button;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonTextStyles;
import uk.co.norralio.material.compose.button.TextButtonComponentsKt;

public final class TextButtonLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final float cornerRadius;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final ButtonTextStyles textStyles;
    public final int variant;
    public final float iconSpacing;
    public final Function2 content;
    public final String label;
    public final Function0 onClick;
    /**
     * invoke sets bit 0 of this mask before updateChangedFlags; changed2 gets no such bit.
     */
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    public TextButtonLambda(Modifier modifier, boolean enabled, float cornerRadius, Shape shape, ButtonColors colors, PaddingValuesImpl contentPadding,
                            ButtonTextStyles textStyles, int variant, float iconSpacing, Function2 content, String label, Function0 onClick, int changed,
                            int changed2, int defaultFlags) {

        this.modifier = modifier;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyles = textStyles;
        this.variant = variant;
        this.iconSpacing = iconSpacing;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is never read.
        Composer $composer = (Composer) p1;

        // For a stored changed of 0x10 this passes 0x11 to updateChangedFlags, marking the call as
        // forced.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);

        TextButtonComponentsKt.BaseTextButton(this.modifier, this.enabled, this.cornerRadius, this.shape, this.colors, this.contentPadding,
                this.textStyles, this.variant, this.iconSpacing, this.content, this.label, this.onClick, $composer, i, i2, this.defaultFlags);

        // The result is always Unit.INSTANCE, whatever BaseTextButton does.
        return Unit.INSTANCE;
    }
}
