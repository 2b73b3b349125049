/*
 * Positive-button callback for tracking dialogs that picks one view model action by dialog type,
 * then dismisses the dialog in every case.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.analytics.event.ActivitiesParameter.ActivityTypeParameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.RecordingEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingModeAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingNavigation
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog

internal class DialogPositiveClickedHandler(
    private val receiver: TrackingViewModel,
) : (TrackingDialog) -> Unit {
    override fun invoke(dialog: TrackingDialog) {
        when (dialog) {
            // An explicit discard is logged twice, as a legacy event and as a typed RecordingEvent
            // tagged with the current activity type, before the recording is discarded.
            TrackingDialog.DiscardActivity -> {
                val analyticsHelper = receiver.analyticsHelper
                analyticsHelper.logEvent(AnalyticsEvent(LegacyEventName.RECORDING_DISCARD))
                analyticsHelper.track(
                    RecordingEvent.Discard(ActivityTypeParameter(receiver.currentActivityType()))
                )
                receiver.discard()
            }

            // Insufficient points also discards the recording, but logs no analytics events.
            TrackingDialog.InsufficientPoints -> {
                receiver.discard()
            }

            // Power-save mode leads to the battery settings screen.
            TrackingDialog.PowerSafeMode -> {
                receiver.navigate(TrackingNavigation.BatterySettings)
            }

            TrackingDialog.RouteComplete -> {
                receiver.completeRoute()
            }

            TrackingDialog.StopFollowing -> {
                receiver.onAction(TrackingModeAction.Following.Disable)
            }

            else -> Unit
        }

        // Runs after the when for every dialog, including the ones with no positive action, so the
        // dialog always closes.
        receiver.dismissDialog()
    }
}
