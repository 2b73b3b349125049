package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository

import java.util.concurrent.ConcurrentHashMap
import uk.co.norralio.model.image.Image

/**
 * The photos of routes that are on the device only: added to a route and still uploading. The
 * photos grid shows them before the route's photos from the server.
 */
object LocalRouteMediaRepository {

    private val pending = ConcurrentHashMap<Long, List<Image>>()

    /** The photos of route [routeId] still uploading, in the order they were added. */
    fun pending(routeId: Long): List<Image> = pending[routeId].orEmpty()

    /** Adds [images] to the photos of route [routeId] still uploading. */
    fun saveChanges(routeId: Long, images: List<Image>) {
        pending.merge(routeId, images) { old, new -> old + new }
    }

    /** The photos of an upload to route [routeId] that ended: they are on the server now or not at all. */
    fun clear(routeId: Long, images: List<Image>) {
        pending.computeIfPresent(routeId) { _, old -> (old - images.toSet()).ifEmpty { null } }
    }
}
