package uk.co.norralio.route.worker.photo.worker.model

/** Where a route's photo is: a [LOCAL] file still to upload, or [REMOTE] media the server holds. */
enum class RouteMediaType {
    LOCAL,
    REMOTE,
}
