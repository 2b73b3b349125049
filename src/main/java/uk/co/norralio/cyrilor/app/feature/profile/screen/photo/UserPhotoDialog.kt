/*
 * Describes the confirmation dialog for deleting a photo as AlertDialog data. The sealed base
 * fixes everything its cases share: title, horizontal layout, no icon, message or close button,
 * and back press dismissal. Each subclass supplies only its two buttons.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photo

import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R

sealed class UserPhotoDialog(
    final override val positiveButton: AlertDialog.Button,
    final override val negativeButton: AlertDialog.Button,
) : AlertDialog {

    final override val formatArgs: Array<Any>? = null
    final override val icon: Int? = null
    final override val message: Int? = null
    final override val dismissOnBackPressed: Boolean = true
    final override val showClose: Boolean = false

    /**
     * This is final, so every subclass shows this same title and only the buttons differ per case.
     */
    final override val title = R.string.photo_on_routes_delete_dialog_title
    final override val type = AlertDialog.AlertType.HORIZONTAL

    /**
     * Carries the image being deleted; the positive button is styled destructive and the negative
     * one secondary.
     */
    data class DeletePhoto(val image: Image) : UserPhotoDialog(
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
