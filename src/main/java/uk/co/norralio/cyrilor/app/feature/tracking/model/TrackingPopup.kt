package uk.co.norralio.cyrilor.app.feature.tracking.model

/**
 * What the tracking screen shows over the map for the session.
 */
sealed class TrackingPopup {
    /** The tracking session failed; once the user has seen it, the session goes idle. */
    class TrackingError : TrackingPopup()
}
