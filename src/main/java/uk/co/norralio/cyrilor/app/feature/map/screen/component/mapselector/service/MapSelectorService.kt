/*
 * Supplies the map selector with a stream of map info and applies the user's selector choices:
 * overlay toggles, preference flags, base styles and zoom levels. When any merged source emits,
 * the map info use case is run again, and any failure is logged and dropped so the stream keeps
 * going. Style and zoom changes then send analytics. The analytics read the active style after the
 * change, so each event names the style now in effect.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.service

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import timber.log.Timber

import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsUserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.event.MapSelectorEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.event.sendBasemapEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.map.domain.GetMapInfoUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.ResetMapActiveStyleUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveOverlayUseCase
import uk.co.norralio.cyrilor.app.feature.map.domain.SetMapActiveStyleUseCase
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigPage
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigSubItem
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl

class MapSelectorService(
    private val activeStyleProvider: ActiveStyleProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val getMapInfoUseCase: GetMapInfoUseCase,
    private val setMapActiveStyleUseCase: SetMapActiveStyleUseCase,
    private val resetMapActiveStyleUseCase: ResetMapActiveStyleUseCase,
    private val setMapActiveOverlayUseCase: SetMapActiveOverlayUseCase,
    private val pinFilterProvider: PinFilterProviderImpl,
    private val pathConditionsPreferenceProvider: PathConditionsPreferenceProviderImpl,
    private val offlinePreferenceProvider: OfflinePreferenceProviderImpl,
) {
    /**
     * Its initial null still passes the debounce about 500 ms after collection starts, and because
     * the value is ignored downstream it triggers a load.
     */
    private val stateFlow = MutableStateFlow<List<MapConfigPage>?>(null)

    /**
     * The emitted values themselves are discarded: every emission from any source becomes a full
     * reload, and failed loads yield null and are filtered out, so subscribers see only successful
     * results.
     */
    val mapInfoFlow = merge(
        stateFlow.debounce(MapInfoDebounceTimeInMs),
        activeStyleProvider.activeStyleFlow,
        activeStyleProvider.selectedZoomLevelFlow,
        pinFilterProvider.isPinFilterActiveFlow,
        pathConditionsPreferenceProvider.showLiveDataFlow,
        offlinePreferenceProvider.showDownloadedAreasFlow,
    ).map { fetchMapInfo() }.filterNotNull()

    /**
     * Returning null for any thrown error keeps one failed load from ending mapInfoFlow, since
     * filterNotNull then skips it.
     */
    private suspend fun fetchMapInfo() = try {
        getMapInfoUseCase.execute()
    } catch (e: Throwable) {
        Timber.e(e, "Cannot load map info! reason")
        null
    }

    suspend fun setItemActive(item: MapConfigItem, isActive: Boolean) {
        // Overlay and collection items both go through the overlay use case with the item and its
        // overlay. The three preference items store the boolean under their provider's key. Any
        // other item type is ignored.
        when (item) {
            is MapConfigItem.MapOverlay ->
                setMapActiveOverlayUseCase(
                    SetMapActiveOverlayUseCase.Params(item, item.overlay, isActive),
                )
            is MapConfigItem.MapCollectionsItem -> {
                setMapActiveOverlayUseCase(
                    SetMapActiveOverlayUseCase.Params(item, item.overlay, isActive),
                )
            }
            is MapConfigItem.DownloadedAreas -> {
                offlinePreferenceProvider.set(offlinePreferenceProvider.downloadedAreasKey, isActive)
            }
            is MapConfigItem.Pins -> {
                pinFilterProvider.set(pinFilterProvider.pinsSettingsKey, isActive)
            }
            is MapConfigItem.CommunityAlerts -> {
                pathConditionsPreferenceProvider.set(pathConditionsPreferenceProvider.communityAlertsKey, isActive)
            }
            else -> { }
        }
    }

    suspend fun enableStyle(item: MapConfigItem.MapTypeItem) {
        // On failure the method returns before the analytics step, so layer events follow only a
        // style that was actually set.
        try {
            setMapActiveStyleUseCase(item)
        } catch (e: Throwable) {
            Timber.d("Cannot enable map style ${item.title}! reason = $e")
            return
        }

        sendLayerEvent(LegacyEventName.LayerSelected)
    }

    suspend fun resetStyle() {
        // Unlike enableStyle, errors here are not caught and reach the caller, and the event is
        // then skipped.
        resetMapActiveStyleUseCase.execute()
        sendLayerEvent(LegacyEventName.LayerSelected)
    }

    /**
     * For zoom levels only, we need slightly different handling.
     * all options are toggle off, the current selected option is toggled on.
     */
    suspend fun selectZoomLevel(item: MapConfigSubItem.MapOverlaySubItem) {
        // Builds a map from every overlay of the current style to whether it is the chosen one, so
        // exactly one is on. For example, overlays [A, B, C] with B chosen give {A=false, B=true,
        // C=false}.
        setMapActiveOverlayUseCase(
            activeStyleProvider.currentStyle().overlays.associateWith { it == item.overlay },
        )
        sendLayerEvent(LegacyEventName.LayerSelected)
    }

    private suspend fun sendLayerEvent(name: LegacyEventName) {
        val mapType = activeStyleProvider.currentStyle().type
        val mapTypeName = analyticsHelper.mapTypeName(mapType)
        val event = AnalyticsEvent(name).addParameter(LegacyParameterKey.MapLayerName to mapTypeName)

        // Every caller in this class passes LayerSelected, so the trackLayerEvent branch is the
        // one taken.
        if (name == LegacyEventName.LayerSelected) {
            analyticsHelper.trackLayerEvent(event)
        } else {
            analyticsHelper.trackEvent(event)
        }

        /**
         * This config menu service is used to set active styles (base layer), so besides the layer event
         * we also send [MapSelectorEvent.BasemapChanged] and set the [UserProperty.Basemap] user property.
         */
        analyticsHelper.sendBasemapEvent(MapSelectorEvent.BasemapChanged(Parameter.MapInfo(mapTypeName)))

        // The style is read again rather than reusing mapType, so the user property reflects
        // whatever style is current at this point.
        val mapLatestType = activeStyleProvider.currentStyle().type
        analyticsHelper.client.setUserProperty(
            AnalyticsUserProperty(
                UserProperty.Basemap,
                analyticsHelper.mapTypeName(mapLatestType),
            ).withSource(analyticsHelper.userPropertySource),
        )
    }

    companion object {
        /**
         * Applies only to stateFlow; the other merged sources trigger reloads without delay.
         */
        const val MapInfoDebounceTimeInMs = 500L
    }
}
