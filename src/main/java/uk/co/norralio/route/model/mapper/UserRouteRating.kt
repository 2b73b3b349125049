/*
 * Turns a rating response into the domain rating, and null tags stay null.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.route.UserRouteRating
import uk.co.norralio.route.model.api.v3.rating.RatingResponse

fun RatingResponse.toDomain() = UserRouteRating(
  rating, review, tags?.toDomain()
)
