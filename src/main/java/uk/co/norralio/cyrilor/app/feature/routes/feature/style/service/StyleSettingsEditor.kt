/*
 * Writes one style as the edit action passed to the data store, using the owner's keys so that
 * saving and reading share them.
 */
package uk.co.norralio.cyrilor.app.feature.routes.feature.style.service

import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.preferences.datastore.DataStorePreferences

/**
 * DataStore uses the receiver instance to store the preferences as an editor operation
 */
class StyleSettingsEditor(
    private val owner: StylePreferencesServiceImpl,
    private val color: PreferenceColor,
    private val width: Int,
    private val opacity: Float,
) : (DataStorePreferences) -> Unit {
    /**
     * Color is stored as its string value, which getStyle parses back with
     * PreferenceColor.fromString.
     */
    override fun invoke(preferences: DataStorePreferences) {
        with(preferences) {
            set(owner.colorKey, color.value)
            set(owner.widthKey, width)
            set(owner.opacityKey, opacity)
        }
    }
}
