/*
 * Stores a line style (color, width, opacity) in a preferences data store and picks the style used
 * to draw a route. getStyle reads the three configured keys, each with a default, and saveStyle
 * writes them through StyleSettingsEditor only when they differ from the stored style.
 * getStyleForRoute prefers the route's own first-segment style and otherwise returns the stored
 * style.
 */
package uk.co.norralio.cyrilor.app.feature.routes.feature.style.service

import kotlinx.coroutines.runBlocking
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.routes.extension.GpxUtil
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.StyleConfiguration
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore

/**
 * Uses [DataStorePreferences] to store gpx style attributes.
 *
 * @param dataStore which is used to store the style settings
 * @param configuration that includes the keys to use and the default gpx style value
 */
class StylePreferencesServiceImpl(
    private val dataStore: OsDataStore,
    configuration: StyleConfiguration,
) : ActivityStylePreferencesService, RouteStylePreferencesService {

    /**
     * Public so that StyleSettingsEditor writes the same keys that getStyle reads.
     */
    val colorKey: DataStorePreferences.Key<String> = configuration.colorKey
    val widthKey: DataStorePreferences.Key<Int> = configuration.widthKey
    val opacityKey: DataStorePreferences.Key<Float> = configuration.opacityKey
    private val defaultColor: PreferenceColor = configuration.defaultColor

    override suspend fun getStyle(): StyleSettings =
        with(dataStore as PreferencesDataStore) {
            val color = PreferenceColor.fromString(
                get(colorKey, defaultColor.value),
            )
            val width = get(widthKey, DEFAULT_WIDTH)
            val opacity = get(opacityKey, DEFAULT_OPACITY)

            StyleSettings(color, opacity, width)
        }

    /**
     * The route's style is used only if premium is true (null counts as false) or force is set, a
     * first track segment exists, and its style has a color and neither opacity nor width equal to
     * -1.0.
     */
    override fun getStyleForRoute(model: Route, force: Boolean): StyleSettings = if (model.metadata.premium == true || force) {
        if (model.tracks.isNotEmpty() && model.tracks[0].trackSegments.isNotEmpty()) {
            val track = model.tracks[0]
            val ts = track.trackSegments[0]
            val trackStyle = ts.style
            if (null != trackStyle?.color &&
                -1.0 != trackStyle.opacity &&
                -1.0 != trackStyle.width
            ) {
                val colorHex = GpxUtil.colorHex(model)
                val color = PreferenceColor.fromString(colorHex)
                // toInt truncates, so 3.7 becomes 3; a null style gives 0 here rather than the
                // stored value.
                val width = GpxUtil.trackSegmentStyle(model)?.width?.toInt() ?: 0
                val opacity = GpxUtil.trackSegmentStyle(model)?.opacity?.toFloat() ?: 0.0f
                StyleSettings(color, opacity, width)
            } else {
                defaultStyle()
            }
        } else {
            defaultStyle()
        }
    } else {
        defaultStyle()
    }

    override suspend fun saveStyle(color: PreferenceColor, width: Int, opacity: Float): StyleSettings {
        // An unchanged style returns without writing.
        val current = getStyle()
        if (color == current.color &&
            width == current.width &&
            opacity == current.opacity
        ) return current

        (dataStore as PreferencesDataStore).edit { StyleSettingsEditor(this@StylePreferencesServiceImpl, color, width, opacity)(it) }

        // Built from the arguments without rereading the store; StyleSettings takes opacity before
        // width.
        return StyleSettings(color, opacity, width)
    }

    /** The style stored now (the configured default until one is saved), read at once. */
    private fun defaultStyle(): StyleSettings = runBlocking { getStyle() }

    /**
     * Used when width or opacity were never saved; only the default color comes from the
     * configuration.
     */
    companion object {
        private const val DEFAULT_WIDTH = 4
        private const val DEFAULT_OPACITY = 1f
    }
}
