/*
 * Sends the record-activity-finished analytics event, or its in-area variant when the center of
 * the recorded bounds lies in a known analytics area. The center is converted to map coordinates
 * and checked through the areas helper, then exactly one event goes out through the analytics
 * helper.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking

import javax.inject.Inject
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.analytics.helper.area.AnalyticsAreasHelper

internal class TrackingEventsAnalyticsHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsAreasHelper: AnalyticsAreasHelper
) : TrackingEventsAnalyticsHelper {
    override suspend fun sendRecordActivityFinishAnalytics(bounds: Bounds?) {
        // Null bounds send no event at all.
        bounds?.let {
            // Only the center point is looked up, not the whole bounds.
            val coordinates = bounds.center.toMapCoordinates()
            val event =
                if (analyticsAreasHelper.getAreas(coordinates).isNotEmpty()) {
                    LegacyEventName.RECORD_ACTIVITY_FINISHED_IN_AREA
                } else {
                        LegacyEventName.RECORD_ACTIVITY_FINISHED
                    }
            analyticsHelper.sendEvent(
                AnalyticsEvent(
                    event
                )
            )
        }
    }
}
