/*
 * Packages one button call and its arguments as a two-argument function that a Composer can invoke
 * to recompose that button with the same inputs. A constructor sets kind and captures every
 * argument. invoke then casts the Composer from its first argument, rebuilds both changed masks
 * and calls one of three button composables, chosen by kind. The elevation and label fields serve
 * two shapes of call, so the constructor used and the kind it sets decide which types invoke
 * expects to find in them.
 */
package app.compose.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.material.compose.button.CircleButtonComponentsKt;

public final class ButtonComposableLambda implements Function2 {

    // selects which button composable invoke() recomposes
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final float horizontalSize;
    public final float verticalSize;
    public final CornerBasedShape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final TextStyle textStyle;
    /**
     * Holds a ButtonElevation for kinds 0 and 1 but a ComposableLambdaImpl for the base button, so
     * each branch of invoke casts it differently.
     */
    public final Object elevation;
    /**
     * Holds a Function2 content lambda for the circle buttons and a String for the base button.
     */
    public final Object label;
    public final Function0 onClick;
    /**
     * First changed mask; invoke sets its lowest bit before passing it on, while changed2 gets no
     * such bit.
     */
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    /**
     * Always sets kind 2, which no explicit case matches, so invoke takes the default branch and
     * casts elevation back to ComposableLambdaImpl and label back to String.
     */
    public ButtonComposableLambda(Modifier modifier, boolean enabled, float horizontalSize, float verticalSize, CornerBasedShape shape,
                                  BorderStroke border, ButtonColors colors, PaddingValuesImpl contentPadding, TextStyle textStyle,
                                  ComposableLambdaImpl elevation, String label, Function0 onClick, int changed, int changed2, int defaultFlags) {

        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.horizontalSize = horizontalSize;
        this.verticalSize = verticalSize;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from index: 0 recomposes FilledCircleButton and 1 recomposes CircleButton. Any
     * other index reaches the default branch, whose casts expect a ComposableLambdaImpl and a
     * String, so a non-null ButtonElevation or Function2 stored here fails there with
     * ClassCastException.
     */
    public ButtonComposableLambda(Modifier modifier, boolean enabled, float horizontalSize, float verticalSize, ButtonElevation elevation,
                                  CornerBasedShape shape, BorderStroke border, ButtonColors colors, PaddingValuesImpl contentPadding,
                                  TextStyle textStyle, Function2 label, Function0 onClick, int changed, int changed2, int defaultFlags,
                                  int index) {

        this.kind = index;
        this.modifier = modifier;
        this.enabled = enabled;
        this.horizontalSize = horizontalSize;
        this.verticalSize = verticalSize;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        switch (this.kind) {
            case 0: {
                // Setting bit 0 marks this call as forced for the Compose runtime; a stored
                // changed of 0x6 reaches updateChangedFlags as 0x7.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                CircleButtonComponentsKt.FilledCircleButton(this.modifier, this.enabled, this.horizontalSize, this.verticalSize, (ButtonElevation) this.elevation, this.shape, this.border, this.colors, this.contentPadding, this.textStyle, (Function2) this.label, this.onClick, $composer, i, i2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                // Same mask handling and casts as case 0; only the target composable differs.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                CircleButtonComponentsKt.CircleButton(this.modifier, this.enabled, this.horizontalSize, this.verticalSize, (ButtonElevation) this.elevation, this.shape, this.border, this.colors, this.contentPadding, this.textStyle, (Function2) this.label, this.onClick, $composer, i, i2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            default: {
                // Reached by kind 2 from the first constructor and by any index other than 0 or 1
                // from the second.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                ButtonComponentsKt.BaseButton(this.modifier, this.enabled, this.horizontalSize, this.verticalSize, this.shape, this.border, this.colors, this.contentPadding, this.textStyle, (ComposableLambdaImpl) this.elevation, (String) this.label, this.onClick, $composer, i, i2, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
