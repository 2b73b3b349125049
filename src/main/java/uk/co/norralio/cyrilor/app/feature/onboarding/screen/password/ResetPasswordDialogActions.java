/*
 * Binds an event callback and a ResetPasswordDialog into a no-argument function, so a dialog
 * action can run later without arguments. switching_field picks which ResetPasswordScreensKt
 * function receives the pair, and that function's result is returned.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.password;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.model.ResetPasswordDialog;

public final class ResetPasswordDialogActions implements Function0 {
    public final Function1 onEvent;
    public final ResetPasswordDialog dialog;
    public final int switching_field;

    public ResetPasswordDialogActions(Function1 onEvent, ResetPasswordDialog dialog, int switching_field) {
        this.switching_field = switching_field;
        this.onEvent = onEvent;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7 each call a different function, while 8 and any other value fall to the
        // default and call i. Every branch gets the same onEvent and dialog.
        switch (this.switching_field) {
            case 0:
                return ResetPasswordScreensKt.p(this.onEvent, this.dialog);
            case 1:
                return ResetPasswordScreensKt.l(this.onEvent, this.dialog);
            case 2:
                return ResetPasswordScreensKt.B(this.onEvent, this.dialog);
            case 3:
                return ResetPasswordScreensKt.E(this.onEvent, this.dialog);
            case 4:
                return ResetPasswordScreensKt.y(this.onEvent, this.dialog);
            case 5:
                return ResetPasswordScreensKt.g(this.onEvent, this.dialog);
            case 6:
                return ResetPasswordScreensKt.b(this.onEvent, this.dialog);
            case 7:
                return ResetPasswordScreensKt.c(this.onEvent, this.dialog);
            default:
                return ResetPasswordScreensKt.i(this.onEvent, this.dialog);
        }
    }
}
