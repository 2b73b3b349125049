/*
 * Dispatches a single-argument UI callback to the profile view model. The kind decides what
 * happens to the value: a Uri is forwarded, published as a state update or turned into a TakePhoto
 * navigation, and any other kind publishes a Boolean as an action.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import android.net.Uri;

import androidx.compose.material3.u2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.Navigation;

public final class UserProfileActionHandler implements Function1 {
    public final int kind;
    public final UserProfileViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The Uri goes to a handler in another singleton holder, and that handler's return
                // value is returned directly.
                return ComposableSingletons$UserProfileScreenKt$lambda$693480759$1.onUriReceived(this.viewModel, (Uri) value);
            case 1:
                Uri it = (Uri) value;
                UserProfileViewModel model = this.viewModel;
                // The updater is built with the same model it is published to.
                UserProfileViewModel.publish(model, new UserProfileStateUpdater(1, it, model));
                return Unit.INSTANCE;
            case 2:
                Uri uri = (Uri) value;
                this.viewModel.navigate(new Navigation.TakePhoto(uri));
                return Unit.INSTANCE;
            default:
                // Unboxing means a null value throws NullPointerException.
                boolean isSuccess = (Boolean) value;
                u2 action = new u2(2, isSuccess);
                UserProfileViewModel.publish(this.viewModel, action);
                return Unit.INSTANCE;
        }
    }

    public UserProfileActionHandler(UserProfileViewModel userProfileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = userProfileViewModel;
    }
}
