/*
 * Holds what every gallery dialog shares, so each subclass chooses only its two buttons.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.component

import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.cyrilor.R

/** The gallery's dialogs: [Delete] asks before the shown photo is removed from its review. */
sealed class GalleryDialog(
    final override val positiveButton: AlertDialog.Button,
    final override val negativeButton: AlertDialog.Button,
) : AlertDialog {

    /**
     * These are fixed for every subclass: the delete title, buttons side by side, dismissal with
     * back, and no close button, icon, message or format arguments.
     */
    final override val formatArgs: Array<Any>? = null
    final override val icon: Int? = null
    final override val message: Int? = null
    final override val dismissOnBackPressed: Boolean = true
    final override val showClose: Boolean = false
    final override val title = R.string.photo_on_routes_delete_dialog_title
    final override val type = AlertDialog.AlertType.HORIZONTAL

    /**
     * The confirming button is styled as destructive and the cancelling one as secondary.
     */
    data object Delete : GalleryDialog(
        AlertDialog.Button(
            title = R.string.photo_on_routes_delete_dialog_positive_action,
            buttonType = AlertDialog.ButtonType.DESTRUCTIVE,
        ),
        AlertDialog.Button(
            title = R.string.photo_on_routes_delete_dialog_negative_action,
            buttonType = AlertDialog.ButtonType.SECONDARY,
        ),
    )
}
