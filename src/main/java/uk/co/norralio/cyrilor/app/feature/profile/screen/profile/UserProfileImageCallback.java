/*
 * Builds the key for a profile image item from its index and Image by forwarding to imageItemKey.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.image.Image;

public final class UserProfileImageCallback implements Function2 {
    @Override
    public final Object invoke(Object index, Object image) {
        return ComposableSingletons$UserProfileScreenKt$1.imageItemKey((Integer) index, (Image) image);
    }
}
