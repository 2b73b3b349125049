package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

internal fun RoutesFragment.handleTrailList(data: List<Trail>) {
    // If the discovery manager is null, the trails are not shown.
    discoveryManager?.showTrails(data)
}
