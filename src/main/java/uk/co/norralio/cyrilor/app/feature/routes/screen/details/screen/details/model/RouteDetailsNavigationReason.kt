package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model

/** Why the route details screen was opened: after saving a newly created route, or anything else. */
enum class RouteDetailsNavigationReason {
    CREATE,
    OTHER,
}
