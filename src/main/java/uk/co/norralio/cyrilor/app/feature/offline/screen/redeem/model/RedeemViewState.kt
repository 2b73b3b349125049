package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/** The Redeem screen: the voucher code typed, why the back end refused it, and whether a redemption is under way. */
data class RedeemViewState(
    val voucher: String = "",
    val validationError: ValidationError? = null,
    val isLoading: Boolean = false,
) {
    val isSubmitEnabled: Boolean get() = voucher.isNotBlank() && !isLoading

    /** Why a code was refused, as the back end's voucher errors say. */
    enum class ValidationError(@StringRes val message: Int) {
        UnknownCode(R.string.redeem_error_unknown_code),
        AlreadyRedeemed(R.string.redeem_error_already_redeemed),
    }
}
