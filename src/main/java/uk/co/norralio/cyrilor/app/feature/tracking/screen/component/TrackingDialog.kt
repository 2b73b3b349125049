package uk.co.norralio.cyrilor.app.feature.tracking.screen.component

/**
 * The confirmations the tracking screen asks for.
 */
sealed class TrackingDialog {
    /** Drop the recording. */
    data object DiscardActivity : TrackingDialog()

    /** The stopped recording has no track to save: it can only be discarded. */
    data object InsufficientPoints : TrackingDialog()
}
