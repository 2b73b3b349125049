/*
 * Turns a map option chosen by the user into the matching call on the tracking view model. It then
 * acknowledges the action on the location map control view model. Most options become either a
 * view event, a tracking mode action or a dialog.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingModeAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog

class TrackingMapOptionHandler(
    private val trackingViewModel: TrackingViewModel,
    private val controlViewModel: LocalScopedLocationMapControlViewModel,
) {
    /**
     * Suspend, so callers must invoke it from a coroutine. It waits for the view model call before
     * the action is acknowledged.
     */
    suspend operator fun invoke(action: MapOptionAction) {
        when (action) {
            MapOptionAction.ChangeRoute -> trackingViewModel.handleViewEvent(TrackingViewEvent.ChangeRoute)
            MapOptionAction.FindRoute -> trackingViewModel.handleViewEvent(TrackingViewEvent.FindRoute)
            MapOptionAction.StartRecording -> {
                trackingViewModel.handleTrackingModeAction(TrackingModeAction.Recording.Enable)
            }
            MapOptionAction.StopFollowing -> {
                trackingViewModel.showDialog(TrackingDialog.StopFollowing)
            }
            // Route styling is create route's option; the tracking screen has none.
            MapOptionAction.RouteStyling -> Unit
        }
        // Runs after every branch, including the RouteStyling no-op. This means the control view
        // model is notified even when the action did nothing here.
        controlViewModel.onMapOptionActionHandled()
    }
}
