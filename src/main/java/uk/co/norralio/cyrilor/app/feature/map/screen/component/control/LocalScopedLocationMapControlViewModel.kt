package uk.co.norralio.cyrilor.app.feature.map.screen.component.control

import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProvider
import uk.co.norralio.map.tracker.LocationModeProvider

/**
 * The map controls of a screen whose location mode is its own (not shared with the other map
 * screens), such as the tracking screen's.
 */
class LocalScopedLocationMapControlViewModel(
    aerial3DProvider: Aerial3DProvider,
) : MapControlViewModel(LocationModeProvider(), aerial3DProvider)
