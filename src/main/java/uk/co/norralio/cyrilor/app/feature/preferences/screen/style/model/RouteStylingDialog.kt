/*
 * Describes the styling screen's two confirmation dialogs as objects of one sealed class. Each
 * object passes only its title and two buttons, and every other dialog setting is fixed here in
 * the base.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.dialog.AlertDialog

/** The styling screen's questions: keep unsaved changes on leaving, and restore the default style. */
sealed class RouteStylingDialog(
    override val title: Int,
    override val positiveButton: AlertDialog.Button,
    override val negativeButton: AlertDialog.Button,
) : AlertDialog {
    /**
     * No message or icon, so each dialog shows just its title above the buttons.
     */
    override val message: Int? = null
    override val icon: Int? = null
    override val formatArgs: Array<out Any?>? = null
    override val type: AlertDialog.AlertType = AlertDialog.AlertType.HORIZONTAL
    override val showClose: Boolean = false
    override val dismissOnBackPressed: Boolean = true

    data object UnsavedChanges : RouteStylingDialog(
        R.string.route_styling_unsaved_title,
        AlertDialog.Button(R.string.route_styling_save, AlertDialog.ButtonType.PRIMARY),
        AlertDialog.Button(R.string.route_styling_discard, AlertDialog.ButtonType.SECONDARY),
    )

    /**
     * Restore is styled as destructive, with cancel as the secondary choice.
     */
    data object RestoreDefaults : RouteStylingDialog(
        R.string.route_styling_restore_title,
        AlertDialog.Button(R.string.route_styling_restore, AlertDialog.ButtonType.DESTRUCTIVE),
        AlertDialog.Button(R.string.route_styling_cancel, AlertDialog.ButtonType.SECONDARY),
    )
}
