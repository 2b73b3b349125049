package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

/** What the discovery screen asks of its map. */
sealed class DiscoveryAction {
    /** Zoom the map in to where the found routes are shown. */
    class ApplyZoom : DiscoveryAction()
}
