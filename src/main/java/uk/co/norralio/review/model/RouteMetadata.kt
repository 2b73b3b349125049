/*
 * The rated route's name, rating, visibility and origin in the app's types; each may be null.
 */
package uk.co.norralio.review.model

import uk.co.norralio.model.route.Origin
import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Visibility

data class RouteMetadata(
    val name: String?,
    val rating: Rating?,
    val visibility: Visibility?,
    val origin: Origin?,
)
