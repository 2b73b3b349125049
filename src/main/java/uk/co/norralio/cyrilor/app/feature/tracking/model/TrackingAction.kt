package uk.co.norralio.cyrilor.app.feature.tracking.model

import kotlinx.serialization.Serializable

/**
 * What the tracking screen asks the recording service to do; carried by the Tracking destination.
 */
@Serializable
sealed class TrackingAction {
    @Serializable
    data object Idle : TrackingAction()

    @Serializable
    data object IdleAfterError : TrackingAction()

    @Serializable
    data object Start : TrackingAction()

    @Serializable
    data object Pause : TrackingAction()

    @Serializable
    data object Stop : TrackingAction()

    @Serializable
    data object Discard : TrackingAction()
}
