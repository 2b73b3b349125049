/*
 * Negative-button callback for tracking dialogs: it first clears the shown dialog, then hands that
 * same dialog to tryDismissWearableDiscardDialog.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog

internal class DialogNegativeClickedHandler(
    private val receiver: TrackingViewModel,
) : (TrackingDialog) -> Unit {
    override fun invoke(dialog: TrackingDialog) {
        receiver.dismissDialog()

        receiver.tryDismissWearableDiscardDialog(dialog = dialog)
    }
}
