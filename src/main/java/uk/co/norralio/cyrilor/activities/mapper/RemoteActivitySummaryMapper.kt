/*
 * Maps a server ActivitySummary to the domain model. Without legacy data there is no local id, and
 * the type falls back to RECORDED.
 */
package uk.co.norralio.cyrilor.activities.mapper

import uk.co.norralio.model.activity.MyActivityType
import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.model.list.ActivitySummary

fun ActivitySummary.toDomain(): UserActivity =
    UserActivity(
        legacyId = legacy?.id,
        serverId = id,
        type = legacy?.type?.toActivityType() ?: MyActivityType.RECORDED,
        distance = characteristics.distance,
        timestamp = characteristics.date.time,
        routeId = characteristics.routeId,
    )
