package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

/**
 * Passes each action unchanged to dispatchAction, adding no filtering.
 */
val TrackingFragment.TrackingActionHandler: (TrackingAction) -> Unit
    get() = { action ->
        dispatchAction(action)
    }
