/*
 * Stores every argument of an OsSnackbar call. When invoked with a Composer and an Integer, it
 * calls OsSnackbar again with those same values and returns Unit. The Integer is only
 * type-checked, and the call uses the changed and default masks stored at construction.
 */
package app.compose.snackbar;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.snackbar.SnackbarComponentsKt;

public final class SnackbarContentLambda implements Function2 {
    
    public final Function2 action;
    public final ComposableLambdaImpl content;
    public final PaddingValuesImpl insets;
    public final float elevation;
    public final Modifier modifier;
    public final PaddingValuesImpl paddingValues;
    public final CornerBasedShape shape;
    public final int changed;
    public final int defaults;
    public final long color;
    
    /**
     * Parameter order differs from field order: the action and content lambda follow the layout
     * values, and the two bit masks come last.
     */
    public SnackbarContentLambda(Modifier modifier, long color,
            PaddingValuesImpl insets, PaddingValuesImpl paddingValues,
            float elevation, CornerBasedShape shape,
            Function2 action, ComposableLambdaImpl composableLambda, int changedBits, int defaultBits) {
        this.action = action;
        this.content = composableLambda;
        this.insets = insets;
        this.elevation = elevation;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.shape = shape;
        this.changed = changedBits;
        this.defaults = defaultBits;
        this.color = color;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        // Bit 0 is set before updateChangedFlags runs. For example, a stored changed of 6 is
        // passed in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambdaImpl composableLambda = content;
        int defaultFlags = defaults;
        SnackbarComponentsKt.OsSnackbar(modifier, color, insets, paddingValues, elevation, shape, action, composableLambda, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
