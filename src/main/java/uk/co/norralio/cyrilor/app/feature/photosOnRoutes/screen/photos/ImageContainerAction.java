/*
 * Wraps a callback and an image as a no-argument action that a caller can run later. When invoked,
 * kind 0 passes both to clickImage and any other kind passes both to showImage; the helper's
 * result is returned.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.image.Image;

public final class ImageContainerAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Image image;
    
    public ImageContainerAction(final Function1 callback, final Image image, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.image = image;
    }
    
    @Override
    public final Object invoke() {
        // Only 0 is matched, so every other kind, negative values included, reaches showImage.
        switch (this.kind) {
            case 0:
                return PhotosScreenKt$ImageContainer$1.clickImage(this.callback, this.image);
            default:
                return PhotosScreenKt$ImageContainer$1.showImage(this.callback, this.image);
        }
    }
}
