/*
 * Stores the active map style and its selected overlays and publishes both as flows. At
 * construction a coroutine reads the store once and fills two state flows. Until that read ends
 * the flows hold null, and filterNotNull keeps those nulls from reaching collectors. setStyle and
 * setOverlays write the store first and then the flows, and a change made before the first read
 * ends is not overwritten by that read.
 */
package uk.co.norralio.cyrilor.app.feature.map.style.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey
import uk.co.norralio.preferences.datastore.stringSetPreferenceKey

/**
 * Keeps the active style (by its type's value) and the selected overlays (by name) in [store].
 * Until the stored choice is read, and when it names no configured style, [defaultStyle] is active.
 */
class ActiveStyleProviderImpl(
    private val store: OsDataStore,
    private val configuration: MapStyleConfiguration,
    private val defaultStyle: MapStyle,
    scope: CoroutineScope,
) : ActiveStyleProvider {

    /**
     * The style is saved as its type's value, and the overlays as a set of enum names.
     */
    val styleKey = stringKey("active_map_style")
    val overlaysKey = stringSetPreferenceKey("active_map_overlays")

    val activeStyle = MutableStateFlow<MapStyle?>(null)
    private val activeOverlays = MutableStateFlow<Set<Overlay>?>(null)

    /**
     * Collectors receive nothing until the initial read or a setStyle call has set a value.
     */
    override val activeStyleFlow: Flow<MapStyle> = activeStyle.filterNotNull()
    override val selectedZoomLevelFlow: Flow<Set<Overlay>> = activeOverlays.filterNotNull()

    init {
        scope.launch {
            val preferences = store.data.first()
            val style = configuration.mapStyles.firstOrNull { it.type.value == preferences[styleKey] } ?: defaultStyle
            // Stored names that match no Overlay entry are dropped. A missing key gives an empty
            // set.
            val overlays = preferences[overlaysKey].orEmpty()
                .mapNotNull { name -> Overlay.entries.firstOrNull { it.name == name } }.toSet()
            // A choice made while the store was read wins over the stored one.
            activeStyle.compareAndSet(null, style)
            activeOverlays.compareAndSet(null, overlays)
        }
    }

    /**
     * Before the stored choice has loaded, the default style is returned.
     */
    override fun currentStyle(): MapStyle = activeStyle.value ?: defaultStyle

    /**
     * If the current overlays are {A, B} and the new style supports only B, then {B} is both
     * stored and emitted.
     */
    override suspend fun setStyle(style: MapStyle) {
        // Overlays the new style can't show are dropped.
        val overlays = LinkedHashSet(activeOverlays.value.orEmpty().filter { it in style.overlays })
        // The store is written before the flows, so a failed edit leaves the published values
        // unchanged.
        store.edit {
            it[styleKey] = style.type.value
            it[overlaysKey] = overlays.map { overlay -> overlay.name }.toSet()
        }
        activeStyle.value = style
        activeOverlays.value = overlays
    }

    override suspend fun setOverlays(overlays: Map<Overlay, Boolean>) {
        // Builds on the current selection, or on an empty set before loading. LinkedHashSet keeps
        // the order in which overlays were added.
        val selected = LinkedHashSet(activeOverlays.value.orEmpty())
        // For example, {B, C} with the map {A: true, B: false} becomes {C, A}. Overlays not in the
        // map keep their state.
        overlays.forEach { (overlay, isActive) -> if (isActive) selected.add(overlay) else selected.remove(overlay) }
        store.edit(overlaysKey, selected.map { it.name }.toSet())
        activeOverlays.value = selected
    }
}
