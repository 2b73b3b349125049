package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model

/**
 * How a point command joined its point to the route: by a straight leg, or snapped to the paths
 * (as [CreateRouteCommand.LoopRoute.snap] says for a whole loop).
 */
enum class CommandState {
    Straight,
    SnapToPath,
}
