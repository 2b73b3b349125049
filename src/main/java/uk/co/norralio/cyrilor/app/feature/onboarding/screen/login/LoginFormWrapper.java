/*
 * Captures every argument of a login form composable so that it can be run again later with a
 * Composer and an int mask. invoke casts its first argument to Composer and unboxes the second as
 * an Integer. It then hands all stored fields plus those two values to recomposeLoginForm,
 * recomposeLoginFields or recomposeLoginContent in LoginScreensKt. All three targets take the same
 * argument list in the same order, so any change to the stored fields must match each of their
 * signatures.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// classId selects which login form recomposition this instance runs.
public final class LoginFormWrapper implements Function2 {
    /**
     * The three stored masks are forwarded untouched, alongside the separate mask that arrives as
     * the second invoke argument from the caller.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int classId;
    public final boolean $accountMigrated;
    public final String $email;
    public final boolean $loading;
    public final boolean $readOnly;
    public final Function0 $onClick;
    public final Function1 $onEmailFocus;
    public final Function1 $onPasswordFocus;
    public final Modifier $modifier;
    public final boolean $autoFocus;
    public final Function0 $onForgotPassword;
    public final Function1 $onEmailChanged;
    public final Function0 $onSubmit;
    public final Function1 $onPasswordChanged;
    public final Function1 $onToggle;
    public final String $password;
    public final boolean $showError;

    /**
     * Constructor parameter order differs from field declaration order. The order that matters is
     * the one used in invoke, which must line up with the parameters of the LoginScreensKt
     * functions.
     */
    public LoginFormWrapper(Modifier modifier, boolean loading, String email, String password, boolean accountMigrated, boolean autoFocus, boolean readOnly, boolean showError, Function0 onSubmit, Function1 onEmailChanged, 
                                            Function1 onPasswordChanged, Function0 onForgotPassword, Function1 onEmailFocus, Function1 onPasswordFocus, Function0 onClick, Function1 onToggle, int changed, int changed1, int changed2, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$loading = loading;
        this.$email = email;
        this.$password = password;
        this.$accountMigrated = accountMigrated;
        this.$autoFocus = autoFocus;
        this.$readOnly = readOnly;
        this.$showError = showError;
        this.$onSubmit = onSubmit;
        this.$onEmailChanged = onEmailChanged;
        this.$onPasswordChanged = onPasswordChanged;
        this.$onForgotPassword = onForgotPassword;
        this.$onEmailFocus = onEmailFocus;
        this.$onPasswordFocus = onPasswordFocus;
        this.$onClick = onClick;
        this.$onToggle = onToggle;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 picks recomposeLoginForm, 1 picks recomposeLoginFields, and any other value
        // picks recomposeLoginContent. For example, classId 1 with invoke(composer, 5) becomes
        // recomposeLoginFields(..., composer, 5).
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing means a null second argument throws NullPointerException before any
                // target runs, and a non-Integer throws ClassCastException.
                int intValue = (Integer) obj2;
                return LoginScreensKt.recomposeLoginForm(this.$modifier, this.$loading, this.$email, this.$password, this.$accountMigrated, this.$autoFocus, this.$readOnly, this.$showError, this.$onSubmit, this.$onEmailChanged, this.$onPasswordChanged, this.$onForgotPassword, this.$onEmailFocus, this.$onPasswordFocus, this.$onClick, this.$onToggle, this.$changed, this.$changed1, this.$changed2, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LoginScreensKt.recomposeLoginFields(this.$modifier, this.$loading, this.$email, this.$password, this.$accountMigrated, this.$autoFocus, this.$readOnly, this.$showError, this.$onSubmit, this.$onEmailChanged, this.$onPasswordChanged, this.$onForgotPassword, this.$onEmailFocus, this.$onPasswordFocus, this.$onClick, this.$onToggle, this.$changed, this.$changed1, this.$changed2, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return LoginScreensKt.recomposeLoginContent(this.$modifier, this.$loading, this.$email, this.$password, this.$accountMigrated, this.$autoFocus, this.$readOnly, this.$showError, this.$onSubmit, this.$onEmailChanged, this.$onPasswordChanged, this.$onForgotPassword, this.$onEmailFocus, this.$onPasswordFocus, this.$onClick, this.$onToggle, this.$changed, this.$changed1, this.$changed2, composer3, intValue3);
        }
    }
}
