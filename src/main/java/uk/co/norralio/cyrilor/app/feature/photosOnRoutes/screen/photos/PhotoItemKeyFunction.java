/*
 * Casts its two arguments to an Integer index and an Image and returns what imageKey yields for
 * them; any other types fail the casts.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.image.Image;

public final class PhotoItemKeyFunction implements Function2 {
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return PhotosScreenKt.imageKey((Integer)obj, (Image)obj2);
    }
}
