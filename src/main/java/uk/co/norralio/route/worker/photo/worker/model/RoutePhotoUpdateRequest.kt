package uk.co.norralio.route.worker.photo.worker.model

/**
 * The photos a route should have, in their order: local files (by uri) and the server's media (by id).
 */
data class RoutePhotoUpdateRequest(
    val media: List<Item>,
) {
    data class Item(
        val id: String,
        val order: Int,
        val type: RouteMediaType,
    )
}
