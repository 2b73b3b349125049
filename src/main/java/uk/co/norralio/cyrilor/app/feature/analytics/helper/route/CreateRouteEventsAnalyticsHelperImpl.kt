/*
 * Sends a legacy analytics event when a route is started inside a known analytics area. The
 * coordinates become map coordinates and are looked up through the areas helper, and the event is
 * sent only when that lookup returns at least one area.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.helper.route

import javax.inject.Inject
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.analytics.helper.area.AnalyticsAreasHelper

internal class CreateRouteEventsAnalyticsHelperImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsAreasHelper: AnalyticsAreasHelper
) : CreateRouteEventsAnalyticsHelper {
    override suspend fun sendCreateRouteStartedAnalytics(coordinates: Coordinates) {
        coordinates.toMapCoordinates().let { mapCoordinates ->
            if (analyticsAreasHelper.getAreas(mapCoordinates).isNotEmpty()) {
                analyticsHelper.sendEvent(AnalyticsEvent(LegacyEventName.CREATE_ROUTE_STARTED_IN_AREA))
            } else {
                // This branch only gives the if a value, so starts outside every area send
                // nothing.
                null
            }
        }
    }
}
