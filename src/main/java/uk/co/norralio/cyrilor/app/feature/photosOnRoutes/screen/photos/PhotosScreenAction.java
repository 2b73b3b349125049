/*
 * Takes no input and returns whatever the PhotosScreen defaultAction helper returns.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import kotlin.jvm.functions.Function0;

public final class PhotosScreenAction implements Function0 {
    @Override
    public final Object invoke() {
        return PhotosScreenKt$PhotosScreen$1.defaultAction();
    }
}
