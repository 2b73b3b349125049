/*
 * Replays one of two surface composables with stored arguments when invoked with a Composer,
 * returning Unit and not reading the second argument. Kind 0, set by the constructor taking a
 * MultiBorder, calls BorderedButtonSurface; kind 1, set by the constructor taking a String, calls
 * TitledSurface. border, shape and content are typed loosely so one class can hold either set of
 * values, and each branch casts them back to what its constructor accepted.
 */
package app.compose.button;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.material.compose.surface.SurfaceComponentsKt;
import uk.co.norralio.material.model.MultiBorder;

public final class ButtonSurfaceLambda implements Function2 {
    /**
     * MultiBorder for kind 0, String for kind 1.
     */
    public final Object border;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * Function3 for both kinds; the kind 0 constructor only accepts a ComposableLambdaImpl, which
     * is why that branch can cast it back.
     */
    public final Function3 content;
    /**
     * Forwarded as the raw long to both targets without conversion.
     */
    public final long color;
    /**
     * Shape for kind 0, PaddingValuesImpl for kind 1; invoke casts to whichever matches kind.
     */
    public final Object shape;
    public final float elevation;
    public final int kind; /* 0 = MultiBorder ; 1 = String */

    public ButtonSurfaceLambda(Modifier modifier, PaddingValuesImpl contentPadding,
                        MultiBorder border, Shape shape,
                        float elevation, long color,
                        ComposableLambdaImpl content, int changed,
                        int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.border = border;
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ButtonSurfaceLambda(Modifier modifier, String border,
                        long color, float elevation,
                        PaddingValuesImpl contentPadding, PaddingValuesImpl shape,
                        Function3 content, int changed,
                        int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.border = border;
        this.color = color;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.shape = shape;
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
                // changed | 1 sets the lowest bit, e.g. 2 becomes 3, before updateChangedFlags;
                // defaultFlags is forwarded as stored, and the other branch follows the same rule.
                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                final int defaultFlags1 = defaultFlags;

                ButtonComponentsKt.BorderedButtonSurface(
                        modifier, contentPadding, (MultiBorder) border,
                        (Shape) shape, elevation, color, composableLambdaImpl, composer, b,
                        defaultFlags1
                );
                return Unit.INSTANCE;

            // Every kind other than 0 lands here, so the String and PaddingValuesImpl casts depend
            // on the second constructor having built this object.
            default:
                composer = (Composer) o;
                b = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function3 function3 = content;

                final int defaultFlags2 = defaultFlags;

                SurfaceComponentsKt.TitledSurface(
                        modifier, (String) border, color, elevation,
                        contentPadding, (PaddingValuesImpl) shape, function3, composer, b,
                        defaultFlags2
                );
                return Unit.INSTANCE;
        }
    }
}
