package uk.co.norralio.cyrilor.app.feature.verification.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** What the back end says after the user confirms: the address is verified, not yet, or it could not be asked. */
sealed class VerificationDialog(@StringRes val title: Int, @StringRes val message: Int) {
    data object Verified : VerificationDialog(R.string.verify_email_verified_title, R.string.verify_email_verified_message)
    data object NotVerified : VerificationDialog(R.string.verify_email_not_verified_title, R.string.verify_email_not_verified_message)
    data object Error : VerificationDialog(R.string.error_something_went_wrong_title, R.string.generic_error_message)
}
