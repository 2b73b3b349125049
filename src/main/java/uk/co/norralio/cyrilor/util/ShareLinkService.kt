/*
 * Builds shareable links for routes and map pins, and reads a pin location back out of a link.
 * Route links are plain string concatenation of the configured share URL, a resource path, the
 * server id and a cleaned-up route name. Pin links are built with Uri.Builder, which adds encoded
 * lat, lon and zoom query parameters. Parsing picks one of two link shapes by host: one with
 * comma-separated values in a path segment, one with query parameters. It returns null unless all
 * three values parse.
 */
package uk.co.norralio.cyrilor.util

import android.content.res.Resources
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R

/**
 * Service for creating and parsing shareable route and location links.
 */
@Singleton
class ShareLinkService @Inject constructor(
    private val resources: Resources,
    private val configuration: Configuration
) {

    /**
     * Compiles a route sharing link from the given details by:
     * - concatenating the configured share URL and the default route sharing link path
     * - appending the routeId (serverId) and the route name
     * - sanitising the given route name
     */
    fun generateRouteUrl(routeName: String?, routeServerId: String?): String? =
        "${configuration.SHARE_URL}${resources.getString(R.string.route_sharing_link)}".run {
            // Both values must be present, otherwise the result is null. The base string is still
            // built first. No separator is added between the resource path and the id, so the
            // resource string supplies any slash.
            if (routeServerId != null && routeName != null) {
                // Example: name "My Route! (Lake)" loses its non-word, non-space characters to
                // give "My Route Lake". Each whitespace run then becomes "-". With id "42" this
                // appends "42/My-Route-Lake".
                this + "${routeServerId}/${
                    routeName
                        .replace(SPECIAL_CHARACTERS.toRegex(), "")
                        .trim { it <= ' ' }
                        .replace(WHITESPACES.toRegex(), "-")
                }"
            } else null
        }

    fun generatePinUrl(coordinates: Coordinates, zoom: Double): String {
        // The resource string is added as one encoded path segment. Query values come from
        // toString, so zoom 14.0 is written as "14.0".
        return Uri.parse(configuration.SHARE_URL)
            .buildUpon()
            .appendPath(resources.getString(R.string.location_sharing_link))
            .appendQueryParameter(LATITUDE_QUERY, coordinates.latitude.toString())
            .appendQueryParameter(LONGITUDE_QUERY, coordinates.longitude.toString())
            .appendQueryParameter(ZOOM_QUERY, zoom.toString())
            .toString()
    }

    fun getLocationData(url: String): Pair<Coordinates, Float>? {
        val uri = Uri.parse(url)
        // Any missing or unparsable value becomes null here, and getLocation then rejects the
        // whole link.
        val (latitude: Double?, longitude: Double?, zoom: Float?) = when {
            isOldCyriLor(uri) -> {
                // Example: path "/x/51.5,-0.12,14" has segments ["x", "51.5,-0.12,14"]. Index 1
                // splits into latitude 51.5, longitude -0.12 and zoom 14.
                val locationSegments =
                    uri.pathSegments.getOrNull(LOCATION_SEGMENT)?.split(LOCATION_SEGMENTS_DELIMITER)
                Triple(
                    locationSegments?.getOrNull(GROUP_LATITUDE)?.toDoubleOrNull(),
                    locationSegments?.getOrNull(GROUP_LONGITUDE)?.toDoubleOrNull(),
                    locationSegments?.getOrNull(GROUP_ZOOM)?.toFloatOrNull()
                )
            }

            // This host must match exactly, while the first branch accepts any host ending in its
            // suffix and is checked first.
            isNewCyriLor(uri) -> {
                Triple(
                    uri.getQueryParameter(LATITUDE_QUERY)?.toDoubleOrNull(),
                    uri.getQueryParameter(LONGITUDE_QUERY)?.toDoubleOrNull(),
                    uri.getQueryParameter(ZOOM_QUERY)?.toFloatOrNull()
                )
            }
            else -> Triple(null, null, null)
        }

        return getLocation(latitude, longitude, zoom)
    }

    /**
     * Returns null unless latitude, longitude and zoom are all non-null.
     */
    private fun getLocation(
        latitude: Double?,
        longitude: Double?,
        zoom: Float?
    ) = if (latitude != null && longitude != null && zoom != null) {
        Pair(Coordinates(latitude, longitude), zoom)
    } else {
        null
    }

    /**
     * A URI without a host gives false rather than a null.
     */
    private fun isOldCyriLor(uri: Uri) = uri.host?.endsWith(OLD_WEB_HOST) ?: false

    private fun isNewCyriLor(uri: Uri) = uri.host == EXPLORE_HOST

    private companion object {
        private const val OLD_WEB_HOST = "norralio.co.uk"
        private const val EXPLORE_HOST = "explore.cyrilor.com"
        private const val LOCATION_SEGMENT = 1
        private const val LOCATION_SEGMENTS_DELIMITER = ","
        private const val GROUP_LATITUDE = 0
        private const val GROUP_LONGITUDE = 1
        private const val GROUP_ZOOM = 2
        const val LATITUDE_QUERY = "lat"
        const val LONGITUDE_QUERY = "lon"
        const val ZOOM_QUERY = "zoom"

        // Regular expression used to find invalid characters remove them from the route name
        const val SPECIAL_CHARACTERS = "([^\\w\\s])"
        // Regular expression used to find white spaces so they can be replaced
        const val WHITESPACES = "(\\s+)"
    }
}
