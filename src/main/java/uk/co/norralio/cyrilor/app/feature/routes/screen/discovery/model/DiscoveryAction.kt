package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

/** What the discovery screen asks of its map. */
sealed class DiscoveryAction {
    /** Zoom the map in to where the found routes are shown. */
    class ApplyZoom : DiscoveryAction()

    /** Clear the found routes' markers from the map. */
    object ClearMarkers : DiscoveryAction()

    /** Show or hide the map's legends. */
    data class SetLegendVisibility(val visible: Boolean) : DiscoveryAction()

    /** Show or hide the markers on the map. */
    data class SetMarkerVisibility(val visible: Boolean) : DiscoveryAction()
}
