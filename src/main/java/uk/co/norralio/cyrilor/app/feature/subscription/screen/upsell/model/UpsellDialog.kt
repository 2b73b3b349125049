/*
 * Models the dialogs this screen can show: a success dialog carrying its actions, or a fixed alert
 * that meets the AlertDialog contract through constructor defaults, so each alert object overrides
 * only what differs.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import androidx.annotation.StringRes
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.compose.dialog.AlertDialog.AlertType
import uk.co.norralio.material.compose.dialog.AlertDialog.ButtonType
import uk.co.norralio.cyrilor.R

sealed class UpsellDialog {
    data class SubscribeSuccess(val actions: List<SuccessDialogAction>) : UpsellDialog()

    /**
     * By default an alert has a horizontal layout, a primary OK button, and no message, format
     * arguments or negative button.
     */
    sealed class Alert(
        @StringRes override val title: Int,
        @StringRes override val message: Int? = null,
        override val formatArgs: Array<Any>? = null,
        override val type: AlertType = AlertType.HORIZONTAL,
        override val positiveButton: AlertDialog.Button =
            AlertDialog.Button(
                R.string.ok,
                ButtonType.PRIMARY,
            ),
        override val negativeButton: AlertDialog.Button? =
            null,
    ) : UpsellDialog(), AlertDialog {

        /**
         * As written, every alert dismisses on back press, shows no close control and has no icon.
         */
        override val dismissOnBackPressed = true

        override val showClose = false

        override val icon: Int? = null

        object AlreadySubscriberDialog :
            Alert(
                title = R.string.subscription_dialog_subscriber_title,
                message = R.string.subscription_dialog_subscriber_message,
            )

        /**
         * Keeps the other defaults but replaces OK with a primary got-it button.
         */
        object HowToRedeem :
            Alert(
                title = R.string.how_to_redeem_dialog_title,
                message = R.string.how_to_redeem_dialog_message,
                positiveButton = AlertDialog.Button(R.string.got_it, ButtonType.PRIMARY),
            )
    }
}
