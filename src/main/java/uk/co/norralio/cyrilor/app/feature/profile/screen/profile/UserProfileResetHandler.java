/*
 * A no-argument callback that clears the view model's photo sheet state. For kinds other than 0 it
 * first publishes a UserProfileStateAction.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;

public final class UserProfileResetHandler implements Function0 {
    public final UserProfileViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        UserProfileViewModel userProfileViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ListBuilder items = UserProfileViewModel.placeholderItems;
                userProfileViewModel.photoSheetState$delegate.setValue(null);
                return result;
            // Any kind other than 0 publishes the action with argument 3 before the photo sheet
            // state is cleared.
            default:
                UserProfileViewModel.publish(userProfileViewModel, new UserProfileStateAction(3));
                userProfileViewModel.photoSheetState$delegate.setValue(null);
                return result;
        }
    }

    public UserProfileResetHandler(UserProfileViewModel userProfileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = userProfileViewModel;
    }
}
