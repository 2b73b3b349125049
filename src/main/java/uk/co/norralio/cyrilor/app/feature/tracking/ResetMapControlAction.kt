package uk.co.norralio.cyrilor.app.feature.tracking

/**
 * Triggers the reset of the map control
 */
val TrackingFragment.ResetMapControlAction: () -> Unit
    get() = {
        mapControlViewModel.resetBearing()
    }
