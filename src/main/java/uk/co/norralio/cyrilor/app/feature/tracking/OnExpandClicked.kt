/*
 * Adapts TrackingViewModel to a no-argument callback that sends the Expand event through onEvent
 * each time.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent

private class OnExpandClicked(
    private val receiver: TrackingViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onEvent(TrackingViewEvent.Expand)
    }
}
