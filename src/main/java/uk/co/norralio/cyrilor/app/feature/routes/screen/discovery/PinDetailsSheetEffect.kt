/*
 * Sets the bottom sheet's expanded flag from the type of the sheet state given at construction, so
 * the branch taken never changes for one instance. Only a pin-details state consults the observed
 * pin details, read once per call. Routes, map selector and legends states collapse the sheet, and
 * any other state expands it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveredRoutesState

internal class PinDetailsSheetEffect(
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val state: MapClosableSheetState,
    private val pinDetailsState: State<PinDetailsViewState?>,
) {
    suspend operator fun invoke() {
        bottomSheetState.isExpanded = when (state) {
            is PinDetailsViewState -> {
                // Expanded when no details value exists yet, or when the details have reached
                // their max level.
                pinDetailsState.value.let { it == null || it.hasReachedMaxLevel }
            }

            is DiscoveredRoutesState -> false
            is MapSelectorViewState -> false
            is MapLegendsViewState -> false
            else -> true
        }
    }
}
