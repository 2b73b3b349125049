/*
 * Chooses the royalty event for a map view from the areas at the bounds' center, the map type, the
 * zoom and the auto-zoom flag. No areas, or no matching rule, gives RequirementsNotMet.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.royalty

import javax.inject.Inject
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.analytics.helper.area.AnalyticsAreasHelper

/**
 * Class that returns a royalty analytics event to send,
 * based on the given parameters.
 *
 */
internal class RoyaltyEventValidator @Inject constructor(
    private val analyticsAreasHelper: AnalyticsAreasHelper
) {

    suspend fun validate(
        mapType: MapType,
        autoZoom: Boolean,
        zoom: Double,
        bounds: Bounds
    ): RoyaltyEvent {
        val areas = analyticsAreasHelper
            .getAreas(MapCoordinates(bounds.center.latitude, bounds.center.longitude))
        if (areas.isEmpty()) return RoyaltyEvent.RequirementsNotMet

        // GB is tested first, so a center in both GB and GB-NIR areas gets only the GB rules, and
        // a GB miss is never retried as NI.
        if (areas.any { it.countryCode == "GB" }) {
            if (mapType == MapType.STANDARD && zoom >= 16) {
                return RoyaltyEvent.Standard
            } else if (mapType == MapType.AERIAL && zoom >= 13) {
                return RoyaltyEvent.Aerial
            } else if (mapType == MapType.LEISURE && autoZoom) {
                // For example, zoom 15.3 gives the 25K event, 14.2 the 50K event, and 12 falls
                // through to RequirementsNotMet.
                if (zoom >= 15) {
                    return RoyaltyEvent.Royalty25K(EventValue.AUTO_ZOOM)
                } else if (zoom >= 13 && zoom < 15) {
                    return RoyaltyEvent.Royalty50K(EventValue.AUTO_ZOOM)
                }
            } else if (mapType == MapType.LEISURE_25K && autoZoom && zoom >= 13) {
                return RoyaltyEvent.Royalty25K(EventValue.LEISURE_25K)
            } else if (mapType == MapType.LEISURE_50K && autoZoom && zoom >= 13) {
                return RoyaltyEvent.Royalty50K(EventValue.LEISURE_50K)
            }
        } else if (areas.any { it.countryCode == "GB-NIR" }) {
            if (mapType == MapType.LEISURE && autoZoom) {
                // Order matters: at zoom 16 with NI_25k and NI_50k areas the 25K event wins, while
                // zoom 14 with only NI_250k gives the 250K event.
                if (zoom >= 15 && areas.any { it.areaName == "NI_25k" }) {
                    return RoyaltyEvent.Royalty25KNI()
                } else if (zoom >= 13 && areas.any { it.areaName == "NI_50k" }) {
                    return RoyaltyEvent.Royalty50KNI()
                } else if (zoom < 15 && areas.any { it.areaName == "NI_250k" }) {
                    return RoyaltyEvent.Royalty250KNI()
                }
            }
        }
        return RoyaltyEvent.RequirementsNotMet
    }
}
