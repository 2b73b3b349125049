/*
 * Wraps one of four reset-password actions in a no-argument function, chosen by switching_field.
 * One class can so serve as several callbacks that all act on the same ResetPasswordViewModel.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.model.ResetPasswordDialog;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordNavigation$Login$NoInternetConnection;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel;

public final class ResetPasswordActions implements Function0 {
    public final ResetPasswordViewModel viewModel;
    public final int switching_field;

    public ResetPasswordActions(ResetPasswordViewModel viewModel, int switching_field) {
        this.switching_field = switching_field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Values 0 and 1 return whatever ResetPasswordScreensKt.r and t return for the view model.
        // Value 2 passes the login no-internet navigation value to viewModel.K. Value 3, and any
        // other value, passes the no-internet dialog value to viewModel.L.
        switch (this.switching_field) {
            case 0:
                return ResetPasswordScreensKt.r(this.viewModel);
            case 1:
                return ResetPasswordScreensKt.t(this.viewModel);
            case 2:
                ResetPasswordNavigation$Login$NoInternetConnection resetPasswordNavigation$Login$NoInternetConnection = ResetPasswordNavigation$Login$NoInternetConnection.a;
                this.viewModel.K(resetPasswordNavigation$Login$NoInternetConnection);
                return Unit.a;
            default:
                ResetPasswordDialog.NoInternetConnection noInternetConnection = ResetPasswordDialog.NoInternetConnection.a;
                this.viewModel.L(noInternetConnection);
                return Unit.a;
        }
    }
}
