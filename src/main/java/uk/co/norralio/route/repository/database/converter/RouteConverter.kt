package uk.co.norralio.route.repository.database.converter

import uk.co.norralio.route.model.api.v1.routes.RouteResponse
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * Turns the route shapes of the server and of the database into [RouteMetadata].
 */
object RouteConverter {

    fun toMetadata(response: RouteResponse) = RouteMetadata(
        serverId = response.id,
        version = response.version,
        bounds = response.bounds,
        characteristics = response.characteristics,
        metadata = response.metadata,
        startPoint = response.startPoint,
        endPoint = response.endPoint,
        bookmarkedAt = response.bookmarkedAt,
        media = response.media,
    )
}
