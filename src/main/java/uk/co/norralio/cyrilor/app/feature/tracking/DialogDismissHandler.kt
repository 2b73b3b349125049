/*
 * Dialog-dismiss callback that ignores which dialog closed and only clears the view model's
 * current dialog.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog

private class DialogDismissHandler(
    private val receiver: TrackingViewModel,
) : (TrackingDialog) -> Unit {
    override fun invoke(dialog: TrackingDialog) {
        receiver.dismissDialog()
    }
}
