/*
 * Builds the map-options click callback for the tracking screen. On each call it reads the current
 * tracking view state and maps its tracking mode to a map-option context, with any unlisted mode
 * falling back to the default. It then asks the map control view model to show map options in that
 * context. After that it logs a map-options-tapped analytics event through the tracking view
 * model's helper.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewState
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

internal class TrackingModeClickHandler(
    private val controlViewModel: LocalScopedLocationMapControlViewModel,
    private val trackingViewModel: TrackingViewModel,
    private val viewState: State<TrackingViewState>,
) : Function0<Unit> {

    override fun invoke() {
        // The state is read at click time, not at construction, so the mode that is current when
        // the user taps is used.
        val state = viewState.value
        // Map options are opened in the context of the current tracking mode
        controlViewModel.showMapOptions(
            when (state.trackingMode) {
                TrackingMode.Record -> MapOptionContext.Recording
                TrackingMode.Follow -> MapOptionContext.Following
                TrackingMode.RecordAndFollow -> MapOptionContext.FollowAndRecording
                else -> MapOptionContext.Default
            },
        )
        // The event is logged only after the map options request has been made.
        val event = AnalyticsEvent(LegacyEventName.TRACKING_MAP_OPTIONS_TAPPED)
        (trackingViewModel.analyticsHelper as AnalyticsHelperImpl).logEvent(event)
    }
}
