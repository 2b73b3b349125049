package uk.co.norralio.cyrilor.app.feature.tracking

import pl.solnobex.maps.model.Bounds
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toBounds

/**
 * Updates the location search with the given bounds.
 */
val TrackingFragment.BoundsSelectionHandler: (Bounds) -> Unit
    get() = { bounds ->
        locationSearchViewModel.value.setSearchBounds(bounds.toBounds())
    }
