/*
 * Loads offline maps, tracks their state and turns the user's actions on them into download,
 * remove, analytics or navigation calls. At creation it posts UPDATING, builds the list source
 * from the use case on the injected dispatcher, and then posts DISPLAY or ERROR. The list reaches
 * observers through a mediator once the source is attached on the main thread. Navigation requests
 * share one LiveData, which onNavigationFinished resets to Idle. All background work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.ParameterKey
import uk.co.norralio.cyrilor.app.ViewState
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.di.annotation.MapStylesQualifiers
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.extensions.requireNetwork
import uk.co.norralio.cyrilor.map.config.style.MapStyle
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.network.NetworkService
import uk.co.norralio.cyrilor.offline.screen.mymaps.action.OfflineMapAction
import uk.co.norralio.cyrilor.offline.screen.mymaps.extension.isDownloaded
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater

class SmartMapsViewModel @Inject constructor(
    application: Application,
    private val smartMapsUseCase: SmartMapsUseCase,
    private val downloader: MapDownloader,
    private val remover: MapRemover,
    private val mapStyleUrlUpdater: MapStyleUrlUpdater,
    private val networkService: NetworkService,
    private val activeStyleProvider: ActiveStyleProvider,
    private val analyticsService: AnalyticsService,
    @MapStylesQualifiers.LeisureStyle private val leisure: MapStyle,
    @MapStylesQualifiers.Leisure25kStyle private val leisure25k: MapStyle,
    @MapStylesQualifiers.Leisure50kStyle private val leisure50k: MapStyle,
    @CoroutineQualifiers.IoDispatcher private val dispatchers: CoroutineDispatcher
) : AndroidViewModel(application) {

    /**
     * A mediator lets the list source be attached later, after the load; until then it holds no
     * value.
     */
    private val _smartMaps = MediatorLiveData<List<OfflineMap>>()
    val smartMaps: LiveData<List<OfflineMap>> = _smartMaps.asLiveData()

    private val _navigation = MutableLiveData<SmartMapsNavigation>()
    val navigation: LiveData<SmartMapsNavigation> = _navigation.asLiveData()

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState.asLiveData()

    init {
        // UPDATING is posted before the load starts, so observers see the loading state first.
        _viewState.postValue(ViewState.UPDATING)
        fetchSmartMaps()
    }

    private fun fetchSmartMaps() = viewModelScope.launch(dispatchers) {
        runCatching {
            // Only exceptions from execute() and the LiveData conversion reach onFailure.
            smartMapsUseCase.execute().asLiveData(dispatchers)
        }.onSuccess { smartMaps ->
            // Sources must be added on the main thread
            launch(Dispatchers.Main) {
                _smartMaps.addSource(smartMaps) {
                    // Each change of the source is copied into the mediator; postValue delivers it
                    // on the main thread later.
                    _smartMaps.postValue(smartMaps.value)
                }
            }
            // DISPLAY is posted right after the attach is scheduled, so the list can still be
            // empty when the state switches.
            _viewState.postValue(ViewState.DISPLAY)

            // The source has no active observer yet here, so its value is usually still null.
            Timber.d("onSuccess = ${smartMaps.value}")
        }.onFailure {
            Timber.d("onFailure = $it")
            _viewState.postValue(ViewState.ERROR)
        }
    }

    /**
     * The if-chain checks one action at a time. Any other action, or Open on a map that is not
     * downloaded, does nothing. Pause maps to cancel and Cancel maps to clear.
     */
    fun mapClicked(map: OfflineMap, action: OfflineMapAction) {
        if (action == OfflineMapAction.Pause) {
            cancel(map)
        } else if (action == OfflineMapAction.Cancel) {
            clear(map)
        } else if (action == OfflineMapAction.Remove) {
            navigateToDeleteConfirmationPopup(map)
        } else if (action == OfflineMapAction.Download) {
            requireNetwork(
                networkService,
                {
                    // The download event is sent only when the network check passes, just before
                    // the download starts.
                    sendAnalyticsEvent(map.id, EventName.DownloadPaperMap)
                    download(map)
                },
                {
                    showNoInternetPopup()
                })
        } else if (action == OfflineMapAction.Resume) {
            requireNetwork(
                networkService,
                {
                    resume(map)
                },
                {
                    showNoInternetPopup()
                }
            )
        } else if (action == OfflineMapAction.Open && map.isDownloaded) {
            // The active style is set before the navigation event is posted.
            sendAnalyticsEvent(map.id, EventName.PaperMapDisplayed)
            setupActiveStyle(map)
            openOfflineMapScreen(map)
        }
    }

    private fun openOfflineMapScreen(map: OfflineMap) {
        _navigation.postValue(SmartMapsNavigation.OpenOfflineMap(map))
    }

    private fun setupActiveStyle(map: OfflineMap) {
        // For example, EXPLORER selects leisure25k, LANDRANGER selects leisure50k, and any other
        // layer type falls back to leisure.
        val style = when (map.definition.layer.type) {
            LayerType.EXPLORER -> leisure25k
            LayerType.LANDRANGER -> leisure50k
            else -> leisure
        }
        activeStyleProvider.setActiveStyle(style)
    }

    private fun navigateToDeleteConfirmationPopup(map: OfflineMap) {
        _navigation.postValue(SmartMapsNavigation.RemoveConfirmationPopup(map))
    }

    private fun download(map: OfflineMap) = viewModelScope.launch(dispatchers) {
        // The style URL refresh, when needed, finishes in the same coroutine before the download
        // is requested.
        if (mapStyleUrlUpdater.shouldUpdate(map)) mapStyleUrlUpdater.update(map, false)
        downloader.download(map.id)
    }

    private fun cancel(map: OfflineMap) = viewModelScope.launch(dispatchers) {
        downloader.cancel(map.id)
    }

    private fun resume(map: OfflineMap) = viewModelScope.launch(dispatchers) {
        downloader.resume(map.id)
    }

    /**
     * This is public and also reached through the Cancel action. The DeletePaperMap event is sent
     * after remover.clear returns, so both paths report it.
     */
    fun clear(map: OfflineMap) = viewModelScope.launch(dispatchers) {
        remover.clear(map.id)
        sendAnalyticsEvent(map.id, EventName.DeletePaperMap)
    }

    /**
     * Posting Idle replaces the last event, so a new observer is not handed the same navigation
     * again.
     */
    fun onNavigationFinished() {
        _navigation.postValue(SmartMapsNavigation.Idle)
    }

    private fun showNoInternetPopup() {
        _navigation.postValue(SmartMapsNavigation.NoInternetPopup)
    }

    /**
     * The map id is sent as the Sku parameter in string form, and the event is built with the
     * application context.
     */
    private fun sendAnalyticsEvent(sku: Long, eventName: EventName) {
        val event = AnalyticsEvent(eventName).also { event ->
            event.addParameter(ParameterKey.Sku to sku.toString())
        }.toEvent(getApplication())
        analyticsService.sendEvent(event)
    }
}
