/*
 * Turns a gallery item's index and Image into its key by casting both arguments and forwarding
 * them to itemKey.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.image.Image;

public final class GalleryItemCallback implements Function2 {
    @Override
    public final Object invoke(Object index, Object image) {
        return UserPhotosScreenKt$Gallery$1.itemKey((Integer) index, (Image) image);
    }
}
