/*
 * Holds a route's media summary columns, each of which may be null.
 */
package uk.co.norralio.route.repository.database.model

data class MediaSummaryEntity(
    val containsPhotos: Boolean?,
    val photoUrl: String?,
    val totalMediaCount: Int?,
)
