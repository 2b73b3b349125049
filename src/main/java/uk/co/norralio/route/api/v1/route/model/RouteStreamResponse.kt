/*
 * Pairs an open route input stream with capabilities that may be absent.
 */
package uk.co.norralio.route.api.v1.route.model

import java.io.InputStream
import uk.co.norralio.trail.core.api.Capabilities

data class RouteStreamResponse(
    val routeStream: InputStream,
    val capabilities: Capabilities?
)
