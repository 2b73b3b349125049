/*
 * Stores the modifier, color, elevation, shape, border, content and two bit masks of an OsSurface
 * call. When invoked with a Composer, it calls OsSurface again with them and returns Unit. The
 * changed mask gets bit 0 set first, and the default mask is passed through unchanged.
 */
package app.compose.surface;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.SurfaceComponentsKt;

public final class SurfaceContentLambda implements Function2 {
    
    public final Function2 content;
    public final int changed;
    public final int defaults;
    public final long color;
    public final float elevation;
    public final BorderStroke borderStroke;
    public final Modifier modifier;
    public final Shape shape;
    
    public SurfaceContentLambda(Modifier modifier, long color, float elevation, Shape shape, BorderStroke borderStroke, Function2 function2, int changedBits, int defaultBits) {
        this.content = function2;
        this.changed = changedBits;
        this.defaults = defaultBits;
        this.color = color;
        this.elevation = elevation;
        this.borderStroke = borderStroke;
        this.modifier = modifier;
        this.shape = shape;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        // For example, a stored changed of 0 becomes 1 before updateChangedFlags, and 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function2 function2 = content;
        int defaultFlags = defaults;
        SurfaceComponentsKt.OsSurface(modifier, color, elevation, shape, borderStroke, function2, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
