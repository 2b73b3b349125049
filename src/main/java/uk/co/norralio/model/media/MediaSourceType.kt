/*
 * Where a media file was added: route, review, or anywhere.
 */
package uk.co.norralio.model.media

enum class MediaSourceType {
    ROUTE,
    REVIEW,
    ALL,
}
