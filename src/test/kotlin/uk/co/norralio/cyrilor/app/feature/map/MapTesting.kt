package uk.co.norralio.cyrilor.app.feature.map

import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mapbox.maps.MapView
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.SelectorInfo
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.model.map.MapType
import uk.co.norralio.preferences.datastore.PreferencesDataStore

/** A map style of [type] (its value is the id) with [overlays], as the map's configuration lists one. */
internal class TestMapStyle(override val type: MapType, override val overlays: List<Overlay> = emptyList()) : MapStyle {
    override val id = type.value
    override val selectorInfo = SelectorInfo(null, 0, null, 0, 0)
}

/** The app's preferences data store over a new temporary file, run on [scope]. */
internal fun temporaryPreferencesDataStore(scope: CoroutineScope) = PreferencesDataStore(
    PreferenceDataStoreFactory.create(scope = scope) { Files.createTempDirectory("map").resolve("map.preferences_pb").toFile() },
)

/** The map view under this view (a screen's map), or null. */
internal fun View.mapView(): MapView? = this as? MapView ?: (this as? ViewGroup)?.let { group ->
    (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).mapView() }
}
