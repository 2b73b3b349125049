package uk.co.norralio.cyrilor.app.feature.changeEmail.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** A failed step of the change-email flow: the current password was refused, or something else went wrong. */
sealed class ChangeEmailDialog(@StringRes val title: Int, @StringRes val message: Int) {
    data object WrongPassword : ChangeEmailDialog(R.string.change_email_wrong_password_title, R.string.change_email_wrong_password_message)
    data object Error : ChangeEmailDialog(R.string.error_something_went_wrong_title, R.string.generic_error_message)
}
