package uk.co.norralio.cyrilor.app.feature.routes.feature.style

import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.preferences.datastore.DataStorePreferences

/**
 * Where one kind of line style (routes or activities) is stored, and the colour it has until the
 * user picks one.
 */
class StyleConfiguration(
    val colorKey: DataStorePreferences.Key<String>,
    val widthKey: DataStorePreferences.Key<Int>,
    val opacityKey: DataStorePreferences.Key<Float>,
    val defaultColor: PreferenceColor,
)
