package uk.co.norralio.cyrilor.app.feature.changePassword.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** The outcome of sending a new password: changed, the current password refused, or a failure. */
sealed class ChangePasswordDialog(@StringRes val title: Int, @StringRes val message: Int) {
    data object Changed : ChangePasswordDialog(R.string.change_password_changed_title, R.string.change_password_changed_message)
    data object WrongPassword : ChangePasswordDialog(R.string.change_email_wrong_password_title, R.string.change_email_wrong_password_message)
    data object Error : ChangePasswordDialog(R.string.error_something_went_wrong_title, R.string.generic_error_message)
}
