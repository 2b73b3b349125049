/*
 * Defines subscription dialogs as AlertDialog implementations whose getters return the constructor
 * values, so each subtype only supplies a title and a message. Both subtypes shown are singleton
 * objects that keep every other default: a vertical layout, a primary close button, no negative
 * button, no format arguments and the stars icon.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.model

import androidx.annotation.StringRes
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.cyrilor.R

sealed class SubscriptionManagementDialog(
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int,
    private val args: Array<Any>? = null,
    private val alertType: AlertDialog.AlertType = AlertDialog.AlertType.VERTICAL,
    private val positive: AlertDialog.Button = AlertDialog.Button(R.string.close, AlertDialog.ButtonType.PRIMARY),
    private val negative: AlertDialog.Button? = null,
    private val iconRes: Int = R.drawable.ic_stars
) : AlertDialog {
    /**
     * Back press always dismisses, and the close control is never shown, so the positive button
     * and back are the ways out.
     */
    override val dismissOnBackPressed: Boolean
        get() = true
    override val formatArgs: Array<Any>?
        get() = this.args
    override val icon: Int?
        get() = this.iconRes
    override val message: Int?
        get() = this.messageRes
    override val negativeButton: AlertDialog.Button?
        get() = this.negative
    override val positiveButton: AlertDialog.Button
        get() = this.positive
    override val showClose: Boolean
        get() = false
    override val title: Int
        get() = this.titleRes
    override val type: AlertDialog.AlertType
        get() = this.alertType

    object UpgradeSuccessAnnual : SubscriptionManagementDialog(
        R.string.subscription_upgrade_success_dialog_title,
        R.string.subscription_upgrade_success_dialog_message_annual
    )

    object UpgradeSuccessGeneric : SubscriptionManagementDialog(
        R.string.subscription_upgrade_success_dialog_title,
        R.string.subscription_upgrade_success_dialog_message_generic
    )
}
