/*
 * Stores the arguments of an OsImageSurface call that uses a rectangle shape and a drawable image
 * resource. When invoked with a Composer and an Integer, it repeats that call with them and
 * returns Unit.
 */
package app.compose.surface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.surface.SurfaceComponentsKt;
import uk.co.norralio.model.image.OsImageSource;

public final class RectangleSurfaceLambda implements Function2 {
    
    public final ComposableLambdaImpl content;
    public final boolean clip;
    public final RectangleShapeKt$RectangleShape$1 shape;
    public final float borderWidth;
    public final float elevation;
    public final long color;
    public final Modifier modifier;
    public final OsImageSource.ImageDrawableRes imageSource;
    
    /**
     * The shape parameter is the rectangle shape type itself, not a general Shape, so only that
     * shape can be captured.
     */
    public RectangleSurfaceLambda(Modifier modifier, long color, float borderWidth, float elevation, RectangleShapeKt$RectangleShape$1 shape, boolean clip, OsImageSource.ImageDrawableRes imageSource, ComposableLambdaImpl composableLambda, int changedBits) {
        this.content = composableLambda;
        this.clip = clip;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.color = color;
        this.modifier = modifier;
        this.imageSource = imageSource;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        // The changed mask comes from a fixed constant, not from a stored field, so every call
        // passes the same updateChangedFlags result.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(100663303);
        ComposableLambdaImpl composableLambda = content;
        // The argument order matches the constructor, with the Composer and mask added after the
        // content lambda.
        SurfaceComponentsKt.OsImageSurface(modifier, color, borderWidth, elevation, shape, clip, imageSource, composableLambda, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
