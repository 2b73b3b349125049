/*
 * Stores and reads the route line style (colour, thickness, opacity) in a key-value data store,
 * falling back to resource defaults for any missing value. getStyle reads the three keys, and
 * saveStyle compares against that read before writing all three together, adding a "#" to the
 * colour. Resetting writes the defaults through saveStyle, while clearLocalData deletes the keys.
 * A route's own styling replaces the stored style when the route is premium or owned.
 */
package uk.co.norralio.cyrilor.routes.style.service

import android.content.Context
import android.util.TypedValue

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.runBlocking

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.extensions.getRouteSettings
import uk.co.norralio.cyrilor.extensions.hasStyling
import uk.co.norralio.cyrilor.preferences.model.RouteSettings
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.floatPreferencesKey
import uk.co.norralio.preferences.datastore.intPreferencesKey
import uk.co.norralio.preferences.datastore.stringPreferencesKey
import uk.co.norralio.route.extension.RouteExtensions.isPremium

class RouteStylePreferencesServiceImpl @Inject constructor(
    context: Context,
    private val dataStore: OsDataStore,
    private val colorKey: DataStorePreferences.Key<String> = stringPreferencesKey("COLOR_DATASTORE_KEY"),
    private val thicknessKey: DataStorePreferences.Key<Int> = intPreferencesKey("THICKNESS_DATASTORE_KEY"),
    private val opacityKey: DataStorePreferences.Key<Float> = floatPreferencesKey("OPACITY_DATASTORE_KEY"),
) : RouteStylePreferencesService {
    /**
     * Defaults are read from resources once, at construction.
     */
    private val defaultColor: String = context.getString(R.string.route_style_default_color)
    private val defaultThickness: Int = context.resources.getInteger(R.integer.route_style_default_thickness)

    // The opacity is stored as a float in a dimen resource, so it is read through a TypedValue
    private val defaultOpacity: Float = TypedValue().let { value ->
        context.resources.getValue(R.dimen.route_style_default_opacity, value, true)
        value.float
    }

    override fun getStyleBlocking(coroutineContext: CoroutineContext): RouteSettings {
        // Blocks the calling thread until the suspend read finishes in the given context.
        return runBlocking(coroutineContext) {
            getStyle()
        }
    }

    override suspend fun saveStyle(color: String, thickness: Int, opacity: Float): RouteSettings {
        val styleSaved = getStyle()

        // checks to limit the number of saves being made
        if (color != styleSaved.color || thickness != styleSaved.thickness || opacity != styleSaved.opacity) {
            // Only the written colour gets the prefix, so "ff0000" is stored as "#ff0000".
            val colorHex = if (color.startsWith(HEX_PREFIX)) {
                color
            } else {
                "$HEX_PREFIX$color"
            }

            dataStore.edit {
                it[colorKey] = colorHex
                it[thicknessKey] = thickness
                it[opacityKey] = opacity
            }

            // Builds the result from the values just written rather than reading the store again.
            return RouteSettings(color = colorHex, thickness = thickness, opacity = opacity)
        }

        // Nothing differed, so no write happens and the stored style is returned.
        return styleSaved
    }

    override suspend fun getStyle(): RouteSettings {
        // Each key is read on its own and falls back to its resource default when absent.
        val color = dataStore.get(colorKey, defaultColor)
        val thickness = dataStore.get(thicknessKey, defaultThickness)
        val opacity = dataStore.get(opacityKey, defaultOpacity)

        return RouteSettings(color = color, thickness = thickness, opacity = opacity)
    }

    override suspend fun resetRouteStyle(): RouteSettings {
        // Going through saveStyle means no write happens when the stored style already matches the
        // defaults.
        return saveStyle(
            color = defaultColor,
            thickness = defaultThickness,
            opacity = defaultOpacity,
        )
    }

    override suspend fun clearLocalData() {
        // Removing the keys makes later getStyle calls return the resource defaults without
        // storing them.
        dataStore.edit {
            it.removeKey(colorKey)
            it.removeKey(thicknessKey)
            it.removeKey(opacityKey)
        }
    }

    override fun getRouteStyleForRoute(model: Route, owned: Boolean): RouteSettings {
        // A premium route without its own styling still gets the stored style, as does a styled
        // route that is neither premium nor owned.
        return if ((model.isPremium() || owned) && model.hasStyling()) {
            model.getRouteSettings()
        } else {
            getStyleBlocking()
        }
    }

    private companion object {
        const val HEX_PREFIX = "#"
    }
}
