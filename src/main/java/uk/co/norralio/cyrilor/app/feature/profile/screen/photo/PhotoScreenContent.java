/*
 * Turns a (Composer, int) call into one of two screen renderers that share the same view model,
 * picking the renderer from kind.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel;

public final class PhotoScreenContent implements Function2 {
    // 0 renders the single photo screen, anything else the photos screen
    public final int kind;
    public final UserPhotosViewModel viewModel;
    /**
     * Forwarded to the renderer together with the view model and the int passed to invoke.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        Composer composer = (Composer) composerArg;
        // Unboxes the second argument, so a null there throws NullPointerException.
        int intValue = (Integer) intArg;
        switch (this.kind) {
            case 0:
                return UserSinglePhotoScreenKt.recomposeSinglePhotoScreen(this.viewModel, this.changed, composer, intValue);
            // Any kind other than 0 lands here, including negatives.
            default:
                return UserPhotosScreenKt.userPhotosScreenContent(this.viewModel, this.changed, composer, intValue);
        }
    }

    public PhotoScreenContent(UserPhotosViewModel userPhotosViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = userPhotosViewModel;
        this.changed = changed;
    }
}
