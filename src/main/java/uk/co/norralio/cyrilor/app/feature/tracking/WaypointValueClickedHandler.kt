/*
 * Copies a clicked waypoint value to the clipboard, then adds a success toast to the view model
 * confirming the copy.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.cyrilor.R

public class WaypointValueClickedHandler(
    private val receiver: TrackingViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The value is copied exactly as received.
        receiver.clipboard.copyToClipboard(value)

        val toast = Toast()
        toast.message = R.string.get_directions_copy_to_clipboard
        toast.type = ToastType.Success()
        receiver.toasts.add(toast)
    }
}
