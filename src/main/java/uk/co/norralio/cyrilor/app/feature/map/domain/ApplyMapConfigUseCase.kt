/*
 * Pushes each requested setting from a deep-link map configuration into the matching style
 * provider, 3D provider or preference store, one private step per setting. Each step returns early
 * when its field is null, false or empty. So a deep link can only switch things on or change
 * state, and it never turns a feature off.
 */
package uk.co.norralio.cyrilor.app.feature.map.domain

import kotlinx.coroutines.flow.first
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.aerial3d.Aerial3DProviderImpl
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapConfig
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapMode
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider

/** Applies the settings from a deep link [MapConfig], in order: map style, map mode,
 *  overlays, crosshair, community alerts. A failure in any one setting is logged and
 *  does not stop the rest. */
class ApplyMapConfigUseCase(
    private val configuration: MapStyleConfiguration,
    private val activeStyleProvider: ActiveStyleProvider,
    private val setMapActiveOverlays: SetMapActiveOverlayUseCase,
    private val aerial3DProvider: Aerial3DProviderImpl,
    private val compassPreferenceProvider: CompassDataStoreProvider,
    private val pathConditionsPreferenceProvider: PathConditionsPreferenceProviderImpl,
) {

    suspend fun execute(config: MapConfig) {
        // A config that is not a deep link is ignored, so none of its settings are applied.
        if (!config.isDeepLink()) return

        applyStyle(config)
        applyMapMode(config)
        applyOverlays(config)
        applyCrosshair(config)
        applyCommunityAlerts(config)
    }

    private suspend fun applyStyle(config: MapConfig) {
        val mapType = config.mapType ?: return
        runCatching {
            // Takes the first style whose type matches. If none matches, error throws, the failure
            // handler logs it, and the active style is left unchanged.
            val mapStyle = configuration.mapStyles.firstOrNull { it.type == mapType }
                ?: error("No map style found for type $mapType")
            activeStyleProvider.setStyle(mapStyle)
        }.onFailure { Timber.d("Cannot apply deep link map style $mapType, reason = $it") }
    }

    private suspend fun applyMapMode(config: MapConfig) {
        val mapMode = config.mapMode ?: return
        runCatching {
            // Reads the current 3D state once because toggle flips the state rather than setting
            // it. For example, THREE_D with current false toggles once, and THREE_D with current
            // true does nothing.
            val current = aerial3DProvider.toggleState.first()
            when (mapMode) {
                MapMode.TWO_D -> if (current) aerial3DProvider.toggle()
                MapMode.THREE_D -> if (!current) aerial3DProvider.toggle()
            }
        }.onFailure { Timber.d("Cannot apply deep link map mode $mapMode, reason = $it") }
    }

    private suspend fun applyOverlays(config: MapConfig) {
        if (config.overlays.isEmpty()) return
        runCatching {
            // Every requested overlay maps to true, so [a, b] becomes {a=true, b=true}. Overlays
            // not listed are not passed at all.
            val overlaysMap = config.overlays.associateWith { true }
            setMapActiveOverlays(overlaysMap)
        }.onFailure { Timber.d("Cannot apply deep link overlays ${config.overlays}, reason = $it") }
    }

    private suspend fun applyCrosshair(config: MapConfig) {
        // A false flag leaves the stored crosshair preference as it is rather than hiding the
        // crosshair.
        if (!config.crosshair) return
        runCatching { compassPreferenceProvider.setShowCrosshair(true) }
            .onFailure { Timber.d("Cannot apply deep link crosshair, reason = $it") }
    }

    private suspend fun applyCommunityAlerts(config: MapConfig) {
        if (!config.communityAlerts) return
        runCatching {
            // Both writes share one runCatching, so if this call throws, the direct store edit
            // below is skipped.
            pathConditionsPreferenceProvider.setIsLiveDataPreferenceEnabled(true)
            // Also stores the setting directly in the provider's preferences data store.
            pathConditionsPreferenceProvider.store.edit(PathConditionsPreferenceProviderImpl.IS_LIVE_PATH_CONDITIONS, true)
        }.onFailure { Timber.d("Cannot apply deep link community alerts, reason = $it") }
    }
}
