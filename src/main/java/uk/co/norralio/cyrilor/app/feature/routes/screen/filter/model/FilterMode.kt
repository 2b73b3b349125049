package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model

/**
 * Which length range the route filter applies: the duration range or the distance range.
 */
enum class FilterMode {
    Duration,
    Distance,
}
