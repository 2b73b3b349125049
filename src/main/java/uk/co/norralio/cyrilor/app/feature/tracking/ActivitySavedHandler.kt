/*
 * Adapts a single-Long callback to the view model by passing the saved activity's id straight to
 * onSaveActivityDismiss.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

public class ActivitySavedHandler(
    private val receiver: TrackingViewModel,
) : (Long) -> Unit {
    override fun invoke(activityId: Long) {
        receiver.onSaveActivityDismiss(activityId)
    }
}
