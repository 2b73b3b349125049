package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

/**
 * Places the pin while the dropped location is expanded; otherwise removes the pin and clears the search
 */
val TrackingFragment.DroppedLocationStateHandler: (DroppedLocationViewState) -> Unit
    get() = { state: DroppedLocationViewState ->
        if (state is DroppedLocationViewState.Expanded) {
            pinManager?.placePin(state.coordinates, null)
        } else {
            // Any state other than Expanded lands here; with no pinManager, only the search
            // clearing still runs.
            pinManager?.removePin()
            searchViewModel.value.onClearSearch()
        }
    }
