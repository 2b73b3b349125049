/*
 * Maps stored activity characteristics to the domain type by copying values directly. activityType
 * is converted only when present, and routeLocalID and routeServerID become routeLocalId and
 * routeServerId.
 */
package uk.co.norralio.activity.model.mapper

import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.trail.core.model.mapper.toDomain
import uk.co.norralio.model.activity.Characteristics as DomainCharacteristics

fun Characteristics.toDomain(): DomainCharacteristics = DomainCharacteristics(
    distance = distance,
    duration = duration,
    movingTime = movingTime,
    date = date,
    activityType = activityType?.toDomain(),
    routeLocalId = routeLocalID,
    routeServerId = routeServerID,
)
