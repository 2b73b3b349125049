package uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.dialog.AlertDialog

/** The Redeem screen's dialogs: the map was added (view it, or redeem another code), or the redemption failed. */
sealed class RedeemDialog(
    @StringRes override val title: Int,
    @StringRes override val message: Int?,
    override val positiveButton: AlertDialog.Button,
    override val negativeButton: AlertDialog.Button? = null,
) : AlertDialog {
    override val icon: Int? = null
    override val formatArgs: Array<out Any?>? = null
    override val type = AlertDialog.AlertType.VERTICAL
    override val showClose = false
    override val dismissOnBackPressed = true

    data object Redeemed : RedeemDialog(
        title = R.string.redeem_success_title,
        message = R.string.redeem_success_message,
        positiveButton = AlertDialog.Button(R.string.redeem_success_view_maps, AlertDialog.ButtonType.PRIMARY),
        negativeButton = AlertDialog.Button(R.string.redeem_success_another, AlertDialog.ButtonType.SECONDARY),
    )

    data object Failed : RedeemDialog(
        title = R.string.redeem_failed_title,
        message = R.string.redeem_failed_message,
        positiveButton = AlertDialog.Button(R.string.ok, AlertDialog.ButtonType.PRIMARY),
    )
}

/** Where the Redeem screen leads: back, or to the Saved tab's paper maps, where a redeemed map is listed. */
sealed interface RedeemNavigation {
    data object Back : RedeemNavigation
    data object PaperMaps : RedeemNavigation
}
