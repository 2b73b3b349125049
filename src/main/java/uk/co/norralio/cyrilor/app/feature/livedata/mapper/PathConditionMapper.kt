package uk.co.norralio.cyrilor.app.feature.livedata.mapper

import uk.co.norralio.model.livedata.UserResponse
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.PathCondition as ApiPathCondition
import uk.co.norralio.cyrilor.app.feature.livedata.service.CachedPathCondition

/** The app's path condition of a report that the API sent. */
fun ApiPathCondition.toPathCondition(): CachedPathCondition = CachedPathCondition(
    id = id,
    category = category,
    location = location,
    expirationDate = expirationDate,
    canRespond = canRespond,
    userResponses = userResponses?.map { UserResponse(UserResponse.Type.valueOf(it.type.name), UserResponse.Origin.valueOf(it.origin.name)) },
)
