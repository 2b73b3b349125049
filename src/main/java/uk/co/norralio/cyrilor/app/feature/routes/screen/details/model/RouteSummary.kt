package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model

import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Route

/**
 * The route a details screen shows, with its rating (average and count) as the server gives it.
 */
data class RouteSummary(
    val route: Route,
    val rating: Rating = Rating(),
)
