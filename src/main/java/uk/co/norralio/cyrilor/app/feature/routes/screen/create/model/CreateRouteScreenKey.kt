package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

import kotlinx.serialization.Serializable
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates

/**
 * What the create-route screen starts from: an empty route for [activityType] (or one starting at [Create.origin]), or a GPX file to
 * import (a content [ImportGpx.uri] or the GPX text itself, [ImportGpx.buildFile]), or a stored route to edit ([Edit]) or to copy ([Duplicate]).
 */
@Serializable
sealed class CreateRouteScreenKey {
    abstract val activityType: ActivityType?

    @Serializable
    data class Create(val origin: Coordinates? = null, override val activityType: ActivityType? = null) : CreateRouteScreenKey()

    @Serializable
    data class ImportGpx(
        val uri: String? = null,
        val buildFile: String? = null,
        override val activityType: ActivityType? = null,
    ) : CreateRouteScreenKey()

    @Serializable
    data class Edit(
        val routeId: Long,
        val starRatingForRouteId: Long?,
        override val activityType: ActivityType? = null,
    ) : CreateRouteScreenKey()

    /** A copy of the stored route [routeId] (route details' Duplicate): it starts from that route's track and is saved as a new route. */
    @Serializable
    data class Duplicate(val routeId: Long, override val activityType: ActivityType? = null) : CreateRouteScreenKey()
}
