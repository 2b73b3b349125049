/*
 * Adapts the tracking view model into a no-argument callback that sends the activity-type event.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent

internal class ActivityTypeClickHandler(
    private val receiver: TrackingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.onEvent(TrackingViewEvent.ActivityType)
    }
}
