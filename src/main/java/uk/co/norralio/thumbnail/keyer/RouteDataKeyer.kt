/*
 * Joins the route's id and rendering fields; e.g. RouteData("abc") gives
 * route:abc:medium:d40058:true:10.
 */
package uk.co.norralio.thumbnail.keyer

import coil.key.Keyer
import coil.request.Options
import uk.co.norralio.thumbnail.models.RouteData

/**
 * One memory-cache entry per route and rendering.
 */
class RouteDataKeyer : Keyer<RouteData> {
    override fun key(data: RouteData, options: Options): String =
        "route:${data.id}:${data.size}:${data.lineColour}:${data.retina}:${data.padding}"
}
