package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint

internal fun TrackingFragment.updateSelectedTrackPoint(point: SelectedTrailPoint?) {
    if (point != null) {
        // Tell the map controls that a track point is selected
        mapControlViewModel.setHasSelectedTrackPoint()
    }
    // Null is published too. The selected flag is only ever set here, never cleared.
    detailsManager?.publishSelectedTrackPoint(point)
}
