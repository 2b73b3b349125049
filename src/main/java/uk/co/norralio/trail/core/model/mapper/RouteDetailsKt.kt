package uk.co.norralio.trail.core.model.mapper

import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Origin
import uk.co.norralio.model.route.Provider
import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.route.model.api.v3.rating.RatingSummaryResponse
import uk.co.norralio.trail.core.model.characteristics.Difficulty as RemoteDifficulty
import uk.co.norralio.trail.core.model.characteristics.Visibility as RemoteVisibility
import uk.co.norralio.route.model.route.metadata.Origin as RemoteOrigin

/*
 * A route's difficulty, visibility, rating and origin as the server sends them, in the app's model.
 */

/** A missing difficulty stays null. */
fun RemoteDifficulty?.toDomain(): Difficulty? = this?.let { Difficulty.fromKey(it.name) }

/** Only a public route is shown as public; private and unlisted ones are not. */
fun RemoteVisibility.toDomain(): Visibility = if (this == RemoteVisibility.PUBLIC) Visibility.Public else Visibility.Private

fun RatingSummaryResponse.toDomain(): Rating = Rating(count, averageRating)

fun RemoteOrigin.toDomain(): Origin = Origin(
    createdBy,
    provider?.let { Provider(it.id, it.name, it.logoUrl) },
    sourceApplication?.toDomain(),
    owned,
)
