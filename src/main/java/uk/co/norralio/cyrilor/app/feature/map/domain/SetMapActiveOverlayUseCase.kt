package uk.co.norralio.cyrilor.app.feature.map.domain

import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider

/** Switches map overlays on or off on the active style; overlays not named keep their state. */
class SetMapActiveOverlayUseCase(
    private val activeStyleProvider: ActiveStyleProvider,
) {
    suspend operator fun invoke(overlays: Map<Overlay, Boolean>) = activeStyleProvider.setOverlays(overlays)

    /** Switches the overlay of one map selector item on or off. */
    suspend operator fun invoke(params: Params) = invoke(mapOf(params.overlay to params.isActive))

    data class Params(val item: MapConfigItem, val overlay: Overlay, val isActive: Boolean)
}
