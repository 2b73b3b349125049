/*
 * Assembles the tracking screen's bottom sheet from the statistics body, which is always the main
 * content, and one secondary sheet picked by matching the current MapClosableSheetState against
 * five kinds. A change of that state starts an effect that animates the shared
 * OsMaterialBottomSheetState to the value given by sheetValueFor. Any close, whether by dismiss or
 * by collapse, goes through one handler that calls the dismissal path owned by the current kind.
 * The pin, selector and legends sheets report a minimum height into a MutableFloatState held by
 * the caller.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import pl.solnobex.maps.compose.MapState

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.BackAwareClosableAnimatedContentSheet
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.PathConditionNotificationSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsSheetContent
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * Builds the tracking screen's sheet: TrackingStatisticsContent as main content, plus one overlay sheet
 * chosen by the runtime type of mapSheetState. It holds State handles rather than plain values,
 * and bottomSheetHalfExpandedHeight is written back by the pin, selector and legends sheets.
 */
internal class TrackingScreenSheetContent(
    private val sheetState: OsMaterialBottomSheetState,
    private val pinDetailsViewModel: PinDetailsViewModel,
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val trackingViewModel: TrackingViewModel,
    private val mapSelectorViewModel: MapSelectorViewModel,
    private val mapLegendsViewModel: MapLegendsViewModel,
    private val mapSheetState: State<MapClosableSheetState?>,
    private val isInPipMode: Boolean,
    private val trackStatistics: State<TrackStatistics?>,
    private val unit: State<Unit?>,
    private val isExpanded: State<Boolean>,
    private val trackingMode: State<TrackingMode>,
    private val trackingState: State<TrackingState>,
    private val elevation: State<ElevationState>,
    private val selectedWaypoint: State<WaypointItem.Key?>,
    private val isElevationExpanded: MutableState<Boolean>,
    private val selectedTrailPoint: State<SelectedTrailPoint?>,
    private val mainActivityViewModel: MainActivityViewModel,
    private val mapState: MapState,
    private val bottomSheetHalfExpandedHeight: MutableFloatState
) {
    /**
     * Only mapSheetState.value is read at this level. The other State holders pass to
     * TrackingStatisticsContent unread, so their changes are observed only where the body reads them.
     */
    @Composable
    operator fun invoke(scaffoldScope: ColumnScope) {
        // onClose and secondaryContent must cover the same state kinds. Both when blocks are
        // statements without else, so a kind missing from either still compiles but gets no close
        // handling or no sheet body. The notification state is cleared by nulling
        // trackingViewModel.pathConditionAlert directly rather than through a view-model
        // callback. Pin details, map selector and legends all write the single
        // bottomSheetHalfExpandedHeight, so its value is whatever the most recent of them
        // requested.
        val currentSheet = mapSheetState.value
        // An opened sheet takes the value its kind opens in.
        LaunchedEffect(currentSheet) {
            // The effect is keyed on currentSheet, so any change to an unequal sheet object
            // cancels a running animation and starts a new one. Going from PinDetailsViewState to
            // MapLegendsViewState, for example, restarts it and animates to Collapsed. When
            // currentSheet becomes null, let skips the call, so no value is requested here and the
            // sheet stays where it was.
            currentSheet?.let { sheetState.swipeableState.animateTo(sheetValueFor(it)) }
        }
        // The handler reads the state passed in by the sheet component, not the captured
        // currentSheet. It therefore acts on whatever state that component reports at close time.
        // A null argument matches no branch and does nothing. It is passed as both onDismiss and
        // onCollapsed, so both paths run the same clean-up for each kind.
        val onClose: (MapClosableSheetState?) -> kotlin.Unit = { currentState ->
            when (currentState) {
                is PinDetailsViewState -> pinDetailsViewModel.onPinDetailsDismissed()
                is PathConditionDetails -> pathConditionsViewModel.onPathConditionDetailsDismissed()
                is PathConditionNotificationState -> trackingViewModel.pathConditionAlert.value = null
                is MapSelectorViewState -> mapSelectorViewModel.onMapSelectorDismissed()
                is MapLegendsViewState -> mapLegendsViewModel.onMapLegendsDismissed()
            }
        }
        // Both lambdas read currentSheet, a local val, so each is check smart-casts it to the type
        // the target sheet needs. Reading mapSheetState.value in each branch would not allow that
        // smart cast. For PathConditionDetails, confirm and reject differ only in the boolean
        // passed to onPathConditionAnswered. Its onClose, like the legends sheet's onDismissSheet,
        // calls the same method the onClose handler uses for that kind. The notification sheet's
        // confirm and reject actions are built anew on each composition of that branch, both from
        // trackingViewModel.
        BackAwareClosableAnimatedContentSheet(
            state = currentSheet,
            bottomSheetState = sheetState,
            onDismiss = onClose,
            onCollapsed = onClose,
            content = {
                TrackingStatisticsContent(
                    isInPipMode = isInPipMode,
                    trackingViewModel = trackingViewModel,
                    trackStatistics = trackStatistics,
                    unit = unit,
                    isExpanded = isExpanded,
                    trackingMode = trackingMode,
                    trackingState = trackingState,
                    elevation = elevation,
                    selectedWaypoint = selectedWaypoint,
                    isElevationExpanded = isElevationExpanded,
                    selectedTrailPoint = selectedTrailPoint,
                )
            },
            secondaryContent = {
                when (currentSheet) {
                    is PathConditionNotificationState -> PathConditionNotificationSheet(
                        state = currentSheet,
                        onConfirm = PathConditionConfirmAction(trackingViewModel),
                        onReject = PathConditionRejectAction(trackingViewModel),
                    )

                    is PinDetailsViewState -> PinDetailsBottomSheet(
                        viewState = currentSheet,
                        bottomSheetState = sheetState,
                        setMinimumHeight = { bottomSheetHalfExpandedHeight.floatValue = it },
                    )

                    is PathConditionDetails -> PathConditionDetailsSheet(
                        details = currentSheet,
                        onConfirm = { pathConditionsViewModel.onPathConditionAnswered(it, true) },
                        onReject = { pathConditionsViewModel.onPathConditionAnswered(it, false) },
                        onClose = pathConditionsViewModel::onPathConditionDetailsDismissed,
                    )

                    is MapSelectorViewState -> MapSelectorComponents(
                        sheetState = sheetState,
                        viewState = currentSheet,
                        onBenefitSelected = { mainActivityViewModel.onBenefitSelected(it) },
                        setMinimumHeight = { bottomSheetHalfExpandedHeight.floatValue = it },
                    )

                    is MapLegendsViewState -> MapLegendsSheetContent(
                        viewState = currentSheet,
                        mapState = mapState,
                        onDismissSheet = mapLegendsViewModel::onMapLegendsDismissed,
                        setMinimumHeight = { bottomSheetHalfExpandedHeight.floatValue = it },
                    )
                }
            },
        )
    }

    /**
     * The mapping reads nothing from the instance, so it lives in a private companion and is
     * shared by every TrackingScreenSheetContent.
     */
    private companion object {
        /**
         * MapSelectorViewState and MapLegendsViewState open Collapsed. PinDetailsViewState,
         * PathConditionDetails, PathConditionNotificationState and any other MapClosableSheetState
         * fall to else and open Expanded. A legends sheet therefore first appears at the collapsed
         * height, which the half-expanded height it reports through setMinimumHeight can then
         * adjust.
         */
        fun sheetValueFor(state: MapClosableSheetState) = when (state) {
            is MapSelectorViewState, is MapLegendsViewState -> BottomSheetValue.Collapsed
            else -> BottomSheetValue.Expanded
        }

    }
}
