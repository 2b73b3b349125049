package uk.co.norralio.cyrilor.app.feature.routes.screen.report.model

import kotlinx.serialization.Serializable
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType

/** What a report is about: a route, a review, an image, a pin or a place. */
@Serializable
sealed class ReportTarget {

    /** A route, by the id it is stored under on the device (-1 when it is not), or by its server id. */
    @Serializable
    data class Route(val routeId: Long, val serverId: String? = null) : ReportTarget()

    @Serializable
    data class Review(val reviewId: String) : ReportTarget()

    /** An image, shown in the context [contextId] (e.g. a route's server id) of [contextType]; both null when not known. */
    @Serializable
    data class Image(val imageId: String, val contextId: String? = null, val contextType: ReportContextType? = null) : ReportTarget()

    @Serializable
    data class Pin(val pinId: String) : ReportTarget()

    @Serializable
    data class POI(val poiId: String) : ReportTarget()
}
