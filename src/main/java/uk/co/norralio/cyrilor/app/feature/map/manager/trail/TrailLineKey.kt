package uk.co.norralio.cyrilor.app.feature.map.manager.trail

/**
 * The trails a map screen draws, each under its own [id]: the route and the recorded activity.
 */
enum class TrailLineKey(val id: String) {
    Route("route_trail"),
    Activity("activity_trail"),
}
