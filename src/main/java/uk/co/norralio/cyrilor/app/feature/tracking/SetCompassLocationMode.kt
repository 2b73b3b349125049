/*
 * Puts the given location map control view model into LocationMode.Compass with one setter call.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel

internal fun setCompassLocationMode(controlViewModel: LocalScopedLocationMapControlViewModel) {
    controlViewModel.setLocationMode(LocationMode.Compass)
}
