/*
 * Wraps one of nine LoginScreensKt dialog handlers as a zero-argument callback, chosen by classId.
 * Every handler receives the same captured onDismiss function and dialog. The handler's return
 * value goes back unchanged to whoever calls invoke.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model.LoginDialog;

// classId selects which dialog button handler this instance runs.
public final class LoginDialogActionWrapper implements Function0 {
    /**
     * Values 0 to 7 pick a named handler. Any other value, such as 8 or -1, falls through to
     * onDialogAcknowledge.
     */
    public final int classId;
    public final Function1 $onDismiss;
    public final LoginDialog $dialog;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null onDismiss or dialog
     * reaches the chosen handler as is.
     */
    public LoginDialogActionWrapper(Function1 onDismiss, LoginDialog loginDialog, int classId) {
        this.classId = classId;
        this.$onDismiss = onDismiss;
        this.$dialog = loginDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LoginScreensKt.onDialogConfirm(this.$onDismiss, this.$dialog);
            case 1:
                return LoginScreensKt.onDialogDismiss(this.$onDismiss, this.$dialog);
            case 2:
                return LoginScreensKt.onDialogCancel(this.$onDismiss, this.$dialog);
            case 3:
                return LoginScreensKt.onDialogRetry(this.$onDismiss, this.$dialog);
            case 4:
                return LoginScreensKt.onDialogClose(this.$onDismiss, this.$dialog);
            case 5:
                return LoginScreensKt.onDialogAccept(this.$onDismiss, this.$dialog);
            case 6:
                return LoginScreensKt.onDialogDecline(this.$onDismiss, this.$dialog);
            case 7:
                return LoginScreensKt.onDialogContinue(this.$onDismiss, this.$dialog);
            default:
                return LoginScreensKt.onDialogAcknowledge(this.$onDismiss, this.$dialog);
        }
    }
}
