/*
 * Holds one float and a kind. When invoked with a GraphicsLayerScope, it passes both to the
 * applyGraphicsLayer helper of the review photos block, the review photos header block or the
 * route photos block.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class PhotoGraphicsLayerBlock implements Function1 {
    public final int kind;
    public final float value;
    
    public PhotoGraphicsLayerBlock(final float value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 and 1 select the two review blocks, and any other value, not only 2, selects the
        // route photos block.
        switch (this.kind) {
            case 0:
                return PhotosScreenKt$reviewPhotos$2.applyGraphicsLayer(this.value, (GraphicsLayerScope)o);
            case 1:
                return PhotosScreenKt$reviewPhotosHeader$1.applyGraphicsLayer(this.value, (GraphicsLayerScope)o);
            default:
                return PhotosScreenKt$routePhotos$2.applyGraphicsLayer(this.value, (GraphicsLayerScope)o);
        }
    }
}
