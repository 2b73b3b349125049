package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

/**
 * What the create-route screen asks of its map; Center brings the route's point into view with the
 * bottom sheet collapsed.
 */
sealed interface CreateRouteMapAction {
    data object Center : CreateRouteMapAction
}
