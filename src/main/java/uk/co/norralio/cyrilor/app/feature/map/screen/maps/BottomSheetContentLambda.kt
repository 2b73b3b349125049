/*
 * Renders the bottom sheet body for the active map sheet state, picking a composable by the
 * state's runtime type. Pin details, path condition details, map selector and legends each get
 * their own sheet content. The three that report a minimum height write it into the shared
 * bottomSheetHalfExpandedHeight state through private extension helpers, so the caller holding
 * that state sees the latest height. Callbacks are wrapped in remember so that recomposition
 * reuses the same lambda instances.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsSheetContent
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit

/**
 * bottomSheetHalfExpandedHeight is shared with the caller and is only written here, never read.
 */
internal class BottomSheetContentLambda(
    private val bottomSheetState: OsMaterialBottomSheetState,
    private val mainActivityViewModel: MainActivityViewModel,
    private val mapState: MapState,
    private val mapLegendsViewModel: MapLegendsViewModel,
    private val bottomSheetHalfExpandedHeight: MutableFloatState
) {
    @Composable
    operator fun invoke(it: MapClosableSheetState) {
        // The when is a statement, so any other MapClosableSheetState subtype renders nothing.
        when (it) {
            is PinDetailsViewState -> {
                // This remember has no key, so the height lambda built on first composition at
                // this spot is kept across recompositions.
                PinDetailsBottomSheet(
                    viewState = it,
                    bottomSheetState = bottomSheetState,
                    setMinimumHeight = remember {
                        { height: Float -> bottomSheetHalfExpandedHeight.setHalfExpandedHeightFromDetails(height) }
                    },
                )
            }
            is PathConditionDetails -> {
                PathConditionDetailsSheet(
                    pathConditionDetails = it,
                    null,
                )
            }
            is MapSelectorViewState -> {
                // Keyed on mainActivityViewModel, so a different view model instance gets a fresh
                // benefit callback.
                MapSelectorComponents(
                    sheetState = null,
                    viewState = it,
                    onBenefitSelected = remember(mainActivityViewModel) {
                        { benefit: Benefit -> mainActivityViewModel.onBenefitSelected(benefit) }
                    },
                    setMinimumHeight = remember {
                        { height: Float -> bottomSheetHalfExpandedHeight.setHalfExpandedHeightFromSheet(height) }
                    },
                )
            }
            is MapLegendsViewState -> {
                val mapLegendsViewModel = mapLegendsViewModel
                // The bound method reference is remembered per view model, so dismissing calls
                // onMapLegendsDismissed on that instance.
                MapLegendsSheetContent(
                    viewState = it,
                    mapState = mapState,
                    onDismissSheet = remember(mapLegendsViewModel) { mapLegendsViewModel::onMapLegendsDismissed },
                    setMinimumHeight = remember {
                        { height: Float -> bottomSheetHalfExpandedHeight.setHalfExpandedHeight(height) }
                    },
                )
            }
        }
    }

    /**
     * The three helpers differ only in name, and each assigns the given height straight to
     * floatValue.
     */
    private fun MutableFloatState.setHalfExpandedHeight(halfExpandedHeight: Float) {
        floatValue = halfExpandedHeight
    }

    private fun MutableFloatState.setHalfExpandedHeightFromSheet(halfExpandedHeight: Float) {
        floatValue = halfExpandedHeight
    }

    private fun MutableFloatState.setHalfExpandedHeightFromDetails(halfExpandedHeight: Float) {
        floatValue = halfExpandedHeight
    }
}
