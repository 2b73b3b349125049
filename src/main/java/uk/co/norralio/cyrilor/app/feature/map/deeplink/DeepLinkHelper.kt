/*
 * Turns a deep-link URL into a map configuration and a route search filter. parseDeepLink parses
 * the URL once, then reads every query parameter through the helper extensions below, which treat
 * repeated parameters as one comma-joined string. Coordinates, zoom and bounding box are shared by
 * MapConfig and SearchFilter, so the map and the search see the same area. Unrecognised values
 * become null or are dropped rather than failing the whole link.
 */
package uk.co.norralio.cyrilor.app.feature.map.deeplink

import android.net.Uri
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.model.route.RouteType
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.model.route.SortOption
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapConfig
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.extension.SearchFilterExtensions

object DeepLinkHelper {

    /**
     * unit is only used to convert the distance filters; a null or unparsable url short-circuits
     * to a default MapConfig with null zoom and filter.
     */
    fun parseDeepLink(url: String?, unit: Unit): DeepLinkData {
        val uri = url?.let {
            // runCatching turns a parse exception into null, which sends control to the default
            // return.
            runCatching { Uri.parse(it) }.getOrNull()
        } ?: return DeepLinkData(
            mapConfig = MapConfig(),
            zoom = null,
            searchFilter = null
        )

        val lat = uri.getDoubleQueryParameter("lat")
        val lon = uri.getDoubleQueryParameter("lon")
        // Both values are required; a link with only lat gives no coordinates.
        val coordinates = if (lat != null && lon != null) {
            Coordinates(lat, lon)
        } else {
            null
        }

        val zoom = uri.getDoubleQueryParameter("zoom")

        val boundingBox = runCatching {
            uri.getJoinedQueryParameter("bbox")
                ?.split(",")
                ?.map { it.trim().toDouble() }
                ?.takeIf { it.size == 4 }
                ?.let { values ->
                    Bounds(
                        latitudeNorth = values[3],
                        longitudeEast = values[1],
                        longitudeWest = values[2],
                        latitudeSouth = values[0]
                    )
                }
        }.getOrNull()

        val overlayKeys = uri.getJoinedQueryParameter("overlays")

        val style = uri.getJoinedQueryParameter("style")
        // TopoAuto and Leisure both map to LEISURE; an absent or unknown style leaves type null.
        val type = when (style) {
            "TopoAuto" -> MapType.LEISURE
            "Topo25k" -> MapType.LEISURE_25K
            "Topo50k" -> MapType.LEISURE_50K
            "Outdoor" -> MapType.OUTDOORS
            "Standard" -> MapType.STANDARD
            "Leisure" -> MapType.LEISURE
            "Aerial" -> MapType.AERIAL
            else -> null
        }

        val mapTypeParam = uri.getJoinedQueryParameter("type")
        val zoomMode = when (mapTypeParam) {
            "2d" -> MapMode.TWO_D
            "3d" -> MapMode.THREE_D
            else -> null
        }
        // Because the string is already joined, overlays=a&overlays=b and overlays=a,b yield the
        // same set.
        val overlays = overlayKeys
            ?.split(",")
            ?.mapNotNull { id ->
                when (id.trim()) {
                    "usfs-data-layer" -> Overlay.USFSTopo
                    "os-ncn-layer" -> Overlay.NationalCycleNetwork
                    "nps-data-layer" -> Overlay.USNationalParks
                    else -> null // ignore unknown IDs
                }
            }
            ?.toSet() ?: emptySet()

        // The crosshair and obstacles ids fall into the null branch above and become boolean flags
        // here instead.
        val contains = overlayKeys?.containsListItem("os-crosshair-layer")
        val addCrossHair = contains ?: false

        val obstacles = overlayKeys?.containsListItem("os-obstacles-layer")

        val addObstacles = obstacles ?: false

        val mapConfig = MapConfig(
            mapType = type,
            mapMode = zoomMode,
            overlays = overlays,
            crosshair = addCrossHair,
            communityAlerts = addObstacles,
            coordinates = coordinates,
            zoom = zoom,
            bounds = boundingBox
        )

        val routeTypeParam = uri.getJoinedQueryParameter("routeType")
        // Only the exact value trusted sets a category.
        val routeCategory = if (routeTypeParam == "trusted") {
            RouteCategory.RECOMMENDED
        } else {
            null
        }

        val activityType = ActivityType.fromKey(uri.getJoinedQueryParameter("activity"))

        // Each repeated difficulty parameter is read separately and not split on commas, so
        // difficulty=a,b reaches fromKey as one key.
        val difficulties = uri.getQueryParameters("difficulty")
            .mapNotNull { value ->
                Difficulty.fromKey(value)
            }
            .toSet()

        val partnerId = uri.getQueryParameters("partnersSelect")

        // with brings convertDistance into scope; it receives null when the parameter is missing
        // or not a number.
        val distanceMinimum = with(SearchFilterExtensions) {
            uri.getDoubleQueryParameter("distanceMin").convertDistance(unit)
        }
        val distanceMaximum = with(SearchFilterExtensions) {
            uri.getDoubleQueryParameter("distanceMax").convertDistance(unit)
        }

        // Durations must be whole numbers, so 30.5 gives null.
        val durationMinimum = uri.getJoinedQueryParameter("durationMin")?.toLongOrNull()
        val durationMaximum = uri.getJoinedQueryParameter("durationMax")?.toLongOrNull()

        // Unknown keys are dropped; repeated keys stay as duplicates in the list.
        val routeTypesList = uri.getQueryParameters("looped").mapNotNull { key ->
            when (key) {
                "circular" -> RouteType.CIRCULAR
                "pointToPoint" -> RouteType.POINT_TO_POINT
                else -> null
            }
        }

        val minimumStarRating = uri.getDoubleQueryParameter("stars")

        val sortOrderParam = SortOption.fromKey(uri.getJoinedQueryParameter("sort"))

        // sort falls back to PopularDesc when fromKey gives null.
        val searchFilter = SearchFilter(
            routeCategory = routeCategory,
            activityType = activityType,
            bounds = boundingBox,
            nearPoint = coordinates,
            difficulties = difficulties,
            organiser = partnerId,
            minDistance = distanceMinimum,
            maxDistance = distanceMaximum,
            minDuration = durationMinimum,
            maxDuration = durationMaximum,
            routeTypes = routeTypesList,
            minRating = minimumStarRating,
            sortOption = sortOrderParam ?: SortOption.PopularDesc
        )
        // zoom is returned both inside mapConfig and on its own.
        return DeepLinkData(mapConfig = mapConfig, zoom = zoom, searchFilter = searchFilter)
    }

    /**
     * Repeated values are joined first, so zoom=5&zoom=6 becomes 5,6, which fails to parse and
     * yields null.
     */
    fun Uri.getDoubleQueryParameter(name: String): Double? =
        getJoinedQueryParameter(name)?.toDoubleOrNull()

    // Returns all values of the first present parameter, joined with commas
    @Suppress("SpreadOperator")
    fun Uri.getJoinedQueryParameter(vararg names: String): String? {
        // Names are tried in order; later names are ignored once an earlier one has values.
        for (name in names) {
            val values = getQueryParameters(name)
            if (values.isNotEmpty()) {
                return values.joinToString(",")
            }
        }
        return null
    }

    /**
     * Items are trimmed, so a, b matches b; partial matches never count.
     */
    fun String.containsListItem(item: String) =
        this.split(",")
            .any { it.trim() == item }

    /**
     * zoom and searchFilter are null only on the early return for an unusable URL.
     */
    data class DeepLinkData(
        val mapConfig: MapConfig,
        val zoom: Double?,
        val searchFilter: SearchFilter?
    )
}
