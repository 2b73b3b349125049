/*
 * Casts its single argument to LazyGridItemSpanScope and returns the span that itemSpan computes
 * for that scope.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;

public final class PhotosScreenSpanFunction implements Function1 {
    @Override
    public final Object invoke(final Object obj) {
        return PhotosScreenKt.itemSpan((LazyGridItemSpanScope)obj);
    }
}
