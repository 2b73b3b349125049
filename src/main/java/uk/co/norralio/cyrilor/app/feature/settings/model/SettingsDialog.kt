/*
 * The error dialog shown when an account hub action fails; only its message varies, and everything
 * else is fixed.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model

import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.cyrilor.R

/** The settings screen's dialogs: an account hub action that ended in an error ([message]). */
data class SettingsDialog(override val message: Int?) : AlertDialog {
    override val title: Int = R.string.something_wrong_title
    override val icon: Int? = null
    override val formatArgs: Array<out Any?>? = null
    /**
     * A vertical alert with one primary OK button, no close icon and no negative button, which
     * Back also dismisses.
     */
    override val type: AlertDialog.AlertType = AlertDialog.AlertType.VERTICAL
    override val showClose: Boolean = false
    override val dismissOnBackPressed: Boolean = true
    override val positiveButton: AlertDialog.Button = AlertDialog.Button(R.string.ok, AlertDialog.ButtonType.PRIMARY)
    override val negativeButton: AlertDialog.Button? = null
}
