/*
 * Builds a single-button alert dialog on the given fragment using the alertDialog extension,
 * showing the out-of-bounds download error title, message and button text from string resources;
 * the button runs onPositiveAction.
 */
package uk.co.norralio.cyrilor.offline.screen.save.dialog

import androidx.fragment.app.Fragment
import javax.inject.Inject
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.dialog.DialogDelegate
import uk.co.norralio.cyrilor.extensions.alertDialog

class DownloadOutOfBoundsDialog @Inject constructor() : DialogDelegate() {
    override fun getDialog(
        fragment: Fragment,
        onPositiveAction: () -> Unit,
        onNegativeAction: () -> Unit,
        onCancelAction: () -> Unit
    ) = fragment.alertDialog {
        setTitle(fragment.getString(R.string.offline_download_out_of_bounds_error_title))
        setMessage(fragment.getString(R.string.offline_download_out_of_bounds_error_description))
        positiveAction {
            setText(fragment.getString(R.string.offline_download_out_of_bounds_error_button))
            onClick {
                onPositiveAction()
            }
        }
        // Cancelling the dialog without tapping the button runs onCancelAction instead, which
        // gives callers a separate callback for that path.
        setCancelListener { onCancelAction() }
    }
}
