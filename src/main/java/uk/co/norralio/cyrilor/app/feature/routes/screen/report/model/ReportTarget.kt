package uk.co.norralio.cyrilor.app.feature.routes.screen.report.model

import kotlinx.serialization.Serializable

/** What a report is about: a route, a review, an image, a pin or a place. */
@Serializable
sealed class ReportTarget {

    /** A route, by the id it is stored under on the device (-1 when it is not), or by its server id. */
    @Serializable
    data class Route(val routeId: Long, val serverId: String? = null) : ReportTarget()

    @Serializable
    data class Review(val reviewId: String) : ReportTarget()

    @Serializable
    data class Image(val imageId: String) : ReportTarget()

    @Serializable
    data class Pin(val pinId: String) : ReportTarget()

    @Serializable
    data class POI(val poiId: String) : ReportTarget()
}
