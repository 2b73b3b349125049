/*
 * Drives the main map screen. Init starts three coroutines on the IO dispatcher: a smart-maps sync
 * whose failures are only logged; a pipeline that combines offline maps, the active map style and
 * the offline-areas preference into the offline bounds drawn on the map; and a start-up step that
 * applies any deep-link map config, then opens a screen or a map action. UI state is exposed as
 * read-only StateFlows over private mutable ones. One-off navigation and map actions go through
 * navigate and publish, which emit from viewModelScope so callers never suspend.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.map.tracker.LocationModeProvider
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.map.MapType
import uk.co.norralio.offline.model.mapper.toMapType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.util.flow.ConsumableSharedFlow
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.snackbar.ActivitySavedSnackbar
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.trackOsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.map.deeplink.DeepLinkHelper
import uk.co.norralio.cyrilor.app.feature.map.domain.ApplyMapConfigUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.GetAllOfflineMapsUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.map.model.MapsNavigation
import uk.co.norralio.cyrilor.app.feature.map.model.OfflineMapBounds
import uk.co.norralio.cyrilor.app.feature.map.model.toOfflineMapBounds
import uk.co.norralio.cyrilor.app.feature.map.model.style.MapConfig
import uk.co.norralio.cyrilor.app.feature.map.screen.component.RecordButtonState
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.offline.domain.smart.SyncSmartMapsUseCase
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.OfflineSnackbar
import uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProvider
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

class MapsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val offlineMapsBoundsUseCase: GetAllOfflineMapsUseCase,
    private val syncSmartMapsUseCase: SyncSmartMapsUseCase,
    private val activeStyleProvider: ActiveStyleProvider,
    private val offlinePreferenceProvider: OfflinePreferenceProvider,
    private val toastManager: ToastManager,
    private val locationModeProvider: LocationModeProvider,
    private val deepLinkHelper: DeepLinkHelper,
    private val applyMapConfigUseCase: ApplyMapConfigUseCase,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Decoded from the navigation route in the saved state with its own type map; its key, when
     * present, becomes the map action published at start-up.
     */
    private val mapsArgs: MapsDestination.Maps = savedStateHandle.toRoute(MapsDestination.Maps.mapsTypeMap)

    /**
     * Read from the same SavedStateHandle with a different type map; its destination string can
     * open a screen at start-up instead of a map action.
     */
    private val deeplinkArgs: MapsDestination.Maps.MapsDeeplink =
        savedStateHandle.toRoute(MapsDestination.Maps.deeplinkTypeMap)

    private val mapConfigState = MutableStateFlow<MapConfig?>(null)
    private val offlineMapBoundsState = MutableStateFlow<List<OfflineMapBounds>>(emptyList())
    /**
     * Null means no dialog; offlineAreasPreferenceFlow sets it to OfflineBoundsTip.
     */
    private val dialogState = MutableStateFlow<MapsDialog?>(null)
    private val navigationEvents = ConsumableSharedFlow<MapsNavigation>()
    private val mapActionEvents = ConsumableSharedFlow<MapAction>()
    /**
     * The record button starts expanded.
     */
    val recordButtonState = MutableStateFlow<RecordButtonState>(RecordButtonState.Expanded)

    /** The modal sheet the screen shows (get directions), or null. */
    private val bottomSheetState = MutableStateFlow<MapsBottomSheet?>(null)
    val bottomSheet: StateFlow<MapsBottomSheet?> = bottomSheetState.asStateFlow()

    val mapConfig: StateFlow<MapConfig?> = mapConfigState.asStateFlow()
    val navigationEvent: StatefulFlowImpl<MapsNavigation> = StatefulFlowImpl(navigationEvents.asSharedFlow())
    val mapActionFlow: SharedFlow<MapAction?> = mapActionEvents.asSharedFlow()
    val mapsDialog: StateFlow<MapsDialog?> = dialogState.asStateFlow()

    val toasts = toastManager.toastsFlow()

    val offlineMapBoundsFlow: StateFlow<List<OfflineMapBounds>> = offlineMapBoundsState.asStateFlow()

    /** [offlineMapBoundsFlow] as the fragment-era host (MapsFragment) observes it; set again, a new map draws it again. */
    val mapItems = MutableLiveData<List<OfflineMapBounds>>()

    private val clearSearchEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The top bar's clear button: the screen clears its picked search result. */
    val clearSearch: SharedFlow<Unit> = clearSearchEvents.asSharedFlow()

    init {
        // Catching here keeps a sync failure from escaping the coroutine; the error is only logged
        // and the other start-up work goes on.
        viewModelScope.launch(ioDispatcher) {
            try {
                syncSmartMapsUseCase.execute()
            } catch (t: Throwable) {
                Timber.e(t, "Smart maps fetching error")
            }
        }

        viewModelScope.launch(ioDispatcher) {
            val offlineMaps = offlineMapsBoundsUseCase.execute()
            val mapStyle = activeStyleProvider.activeStyleFlow
            val offlineAreasPreferenceFlow = offlineAreasPreferenceFlow()

            // combine emits only after all three flows have emitted once, then recomputes whenever
            // any of them changes.
            combine(
                offlineMaps,
                mapStyle,
                offlineAreasPreferenceFlow,
            ) { maps, style, displayOfflineMaps ->
                if (!displayOfflineMaps) {
                    // With the preference off the list is empty, and no warning toast is shown
                    // because this returns before the empty check.
                    return@combine listOf()
                }

                // A LEISURE style keeps every map whose type code maps to a leisure type; a scaled
                // style keeps exact type matches plus unscaled LEISURE maps. For example, under
                // LEISURE_25K a LEISURE map with a null scale is kept and a LEISURE_50K map is
                // dropped. Any other style keeps nothing.
                val filteredOfflineMaps = maps.filter { offlineMap ->
                    when (style.type) {
                        MapType.LEISURE -> MapType.isLeisure(offlineMap.metadata.product.typeCode.toMapType())
                        MapType.LEISURE_50K, MapType.LEISURE_25K -> {
                            val offlineMapType = offlineMap.metadata.product.typeCode.toMapType()
                            // Leisure maps without a scale match either leisure scale
                            (offlineMapType == MapType.LEISURE && offlineMap.metadata.scale == null) ||
                                offlineMapType == style.type
                        }
                        else -> false
                    }
                }
                val offlineMapBounds = filteredOfflineMaps.map { offlineMap ->
                    offlineMap.toOfflineMapBounds()
                }

                // The warning toast is added on every recompute that leaves nothing to show while
                // the preference is on, including when no offline maps exist at all.
                if (offlineMapBounds.isEmpty()) {
                    toastManager.addToast(
                        Toast(id = 4077, type = ToastType.Warning(), message = R.string.maps_no_downloaded_areas),
                    )
                }

                offlineMapBounds
            }
                .collect {
                    // Each result is written from a new coroutine on viewModelScope's own
                    // dispatcher rather than from the IO collector.
                    viewModelScope.launch {
                        offlineMapBoundsState.emit(it)
                        mapItems.value = it
                    }
                }
        }

        // The deep-link config is applied before the destination is routed, so any map action it
        // publishes is emitted first.
        viewModelScope.launch(ioDispatcher) {
            handleMapConfig()

            // Only these three destination strings open a screen; any other value falls through to
            // the route key.
            when (deeplinkArgs.destination) {
                "layers" -> navigate(MapsNavigation.Layers)
                "options" -> navigate(MapsNavigation.Options)
                "locate_me" -> navigate(MapsNavigation.LocateMe)
                else -> {
                    // Without a key nothing is published and the map keeps its current view.
                    mapsArgs.key?.let { key ->
                        val action = when (key.hasZoom) {
                            true -> MapAction.OpenMapWithZoom(
                                bounds = key.bounds,
                                zoom = key.zoom,
                            )
                            false -> MapAction.OpenMap(bounds = key.bounds)
                        }

                        // The location mode is reset to None before the action is published. Both
                        // run in a separate coroutine, so the start-up coroutine does not wait for
                        // them.
                        viewModelScope.launch(ioDispatcher) {
                            locationModeProvider.setMode(LocationMode.None)
                            publish(action)
                        }
                    }
                }
            }
        }
    }

    // Shows the offline bounds tip when the preference goes from unset to enabled
    private fun offlineAreasPreferenceFlow(): Flow<Boolean> {
        // runningReduce passes the first value through without calling the lambda, so the tip
        // check starts from the second value. The tip shows on a change from null to true, but not
        // on false to true. The final map turns a null preference into false so combine always
        // receives a Boolean.
        return offlinePreferenceProvider
            .offlineEnabledFlow
            .runningReduce { previous, current ->
                if (previous == null && current != null && current == true) {
                    dialogState.value = MapsDialog.OfflineBoundsTip
                }

                current
            }
            .map { it ?: false }
    }

    /**
     * Returns early with nothing applied when there is no deep-link intent stored under
     * Navigation's key, the intent has no data string, or the parsed config is invalid.
     */
    private suspend fun handleMapConfig() {
        val intent = savedStateHandle
            .get<Intent>("android-support-nav:controller:deepLinkIntent")
            ?: return

        val uri = intent.dataString ?: return
        // The unit system is passed to the parser; this call blocks, and it runs on the IO
        // dispatcher from init.
        val unitSystem = unitPreferenceProvider.getUnitBlocking()
        val result = deepLinkHelper.parseDeepLink(uri, unitSystem)
        val mapConfig = result.mapConfig

        if (!mapConfig.isValid()) return

        // The config is applied before any action is published. Bounds take precedence over
        // coordinates. If neither is set, only the config is applied.
        applyMapConfigUseCase.execute(mapConfig)

        when {
            result.mapConfig.bounds != null -> publish(
                MapAction.OpenMap(bounds = result.mapConfig.bounds),
            )
            result.mapConfig.coordinates != null -> publish(
                MapAction.OpenCoordinatesWithZoom(
                    coordinates = result.mapConfig.coordinates,
                    zoom = result.mapConfig.zoom,
                ),
            )
        }
    }

    /**
     * Emission happens in a new coroutine, so this can be called from non-suspending UI code.
     */
    fun navigate(navigation: MapsNavigation) {
        viewModelScope.launch {
            navigationEvents.emit(navigation)
        }
    }

    /**
     * Only offline and activity-saved snackbars lead anywhere; any other item is ignored.
     */
    fun onSnackbarClicked(item: SnackbarItem) {
        when (item) {
            is OfflineSnackbar -> navigate(
                MapsNavigation.SavedScreen(screenSetup = ScreenSetup.OfflineMaps()),
            )
            is ActivitySavedSnackbar -> navigate(
                MapsNavigation.ActivityOverview(item.activityId),
            )
        }
    }

    fun onDownloadClicked() {
        viewModelScope.launch {
            // Premium users log the legacy and OS download events, then go to the download screen.
            // Other users go to the subscription screen for the offline maps benefit, and no
            // analytics are recorded.
            val target = if (isPremiumUserUseCase.execute()) {
                analyticsHelper.trackEvent(AnalyticsEvent(eventName = LegacyEventName.MapDownloadStart).apply {
                    addParameter(LegacyParameterKey.MapDownloadStart to "Maps")
                })

                analyticsHelper.trackOsEvent(OsEvent.DownloadOfflineMapStarted)

                MapsNavigation.DownloadMap
            } else {
                MapsNavigation.Subscribe(IndividualBenefit.OfflineMaps)
            }

            navigate(target)
        }
    }

    /** Each time the screen starts, the record button shows with its label again. */
    fun onStart() {
        recordButtonState.value = RecordButtonState.Expanded
    }

    /** While the mini compass shows, the record button folds to its icon; a hidden button stays hidden. */
    fun onCompassVisibilityChanged(isCompassVisible: Boolean) {
        recordButtonState.update { current ->
            when {
                current == RecordButtonState.Hidden -> current
                isCompassVisible -> RecordButtonState.Collapsed
                else -> RecordButtonState.Expanded
            }
        }
    }

    fun onRecordClicked() = navigate(MapsNavigation.Record)

    fun onClearSearchClicked() {
        clearSearchEvents.tryEmit(Unit)
    }

    /** Opens the get-directions sheet for [coordinates]. */
    fun onGetDirectionsClicked(coordinates: Coordinates) {
        bottomSheetState.value = MapsBottomSheet.GetDirections(coordinates)
    }

    fun dismissBottomSheet() {
        bottomSheetState.value = null
    }

    fun onBottomSheetDismissed() = dismissBottomSheet()

    /** Leaving for another app (route planning) closes the open sheet. */
    fun onBackPressed() = dismissBottomSheet()

    /** A result handed back to the maps screen (a pin saved, a report sent) shows as a toast. */
    fun setResult(toast: Toast) {
        toastManager.addToast(toast)
    }

    fun onDialogConfirm(dialog: AlertDialog) = onDialogDismiss(dialog)

    fun onDialogCancel(dialog: AlertDialog) = onDialogDismiss(dialog)

    fun onDialogDismiss(@Suppress("UNUSED_PARAMETER") dialog: AlertDialog) {
        dialogState.value = null
    }

    /**
     * Same pattern as navigate: emitting inside viewModelScope lets non-suspending callers publish
     * map actions.
     */
    fun publish(action: MapAction) {
        viewModelScope.launch {
            mapActionEvents.emit(action)
        }
    }
}
