package uk.co.norralio.cyrilor.app.feature.tracking

import pl.solnobex.maps.marker.Marker

/**
 * Selects the appropriate marker when called
 */
val TrackingFragment.MarkerSelectionHandler: (Marker) -> Unit
    get() = { detailsManager?.selectMarker(marker = it) }
