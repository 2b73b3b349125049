package uk.co.norralio.cyrilor.app.feature.tracking.model

import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * What the tracking screen shows; its handlers read the session's [trackingMode] at click time.
 */
data class TrackingViewState(
    val trackingMode: TrackingMode,
)
