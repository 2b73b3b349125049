package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

/**
 * The confirmations the tracking screen asks for.
 */
sealed class TrackingDialog {
    /** Drop the recording. */
    data object DiscardActivity : TrackingDialog()

    /** The stopped recording has no track to save: it can only be discarded. */
    data object InsufficientPoints : TrackingDialog()

    /** The device saves power, which stops the location updates: its battery saver settings are offered. */
    data object PowerSafeMode : TrackingDialog()

    /** The end of the followed route was reached: following it is finished. */
    data object RouteComplete : TrackingDialog()

    /** Stop following the route. */
    data object StopFollowing : TrackingDialog()
}
