/*
 * Exposes the fragment's action dispatch as a function value, passing each action straight to
 * dispatchAction.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

val TrackingFragment.TrackingActionHandler: (TrackingAction) -> Unit
    get() = { action ->
        dispatchAction(action)
    }

/**
 * Does the same forwarding as a class that holds the fragment and passes it with each action to
 * dispatchAction.
 */
private class TrackingActionHandler(
    val receiver: TrackingFragment,
) : (TrackingAction) -> Unit {
    override fun invoke(action: TrackingAction) {
        TrackingFragment.dispatchAction(receiver, action)
    }
}
