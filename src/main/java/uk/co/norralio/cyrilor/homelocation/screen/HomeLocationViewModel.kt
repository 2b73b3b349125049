/*
 * Drives a screen that saves a home location, downloads its offline map and reports progress
 * through LiveData. A save click first checks the network. Depending on the current view state and
 * the stored coordinates, it then retries a failed download, reports a duplicate, or runs the save
 * use case. A successful save removes the previous map and clears its coordinates, starts the
 * download, stores the new point and sends an analytics event. The download coroutine collects the
 * loader's flow and maps each DownloadStatus to a view state, while the navigation LiveData
 * carries one-shot events that the screen resets to Idle.
 */
package uk.co.norralio.cyrilor.homelocation.screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.extensions.requireNetwork
import uk.co.norralio.cyrilor.homelocation.api.exception.HomeLocationLimitException
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.cyrilor.homelocation.model.HomeLocationError
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationNavigation.Finish
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationNavigation.Idle
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationNavigation.NoInternetPopup
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewState.Downloaded
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewState.Downloading
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewState.Error
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationViewState.Ready
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver
import uk.co.norralio.cyrilor.network.NetworkService
import uk.co.norralio.cyrilor.offline.screen.mymaps.converter.MegabytesConverter
import javax.inject.Inject

/**
 * View model to handle download/save home location.
 */
class HomeLocationViewModel @Inject constructor(
    private val saveHomeLocationUseCase: SaveHomeLocationUseCase,
    private val downloadHomeLocationUseCase: DownloadHomeLocationUseCase,
    private val loader: HomeLocationLoader,
    private val remover: MapRemover,
    private val homeLocationSaver: HomeLocationCoordinatesSaver,
    private val networkService: NetworkService,
    private val analyticsService: AnalyticsService,
    application: Application,
    private val dispatchers: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    private val _navigation = MutableLiveData<HomeLocationNavigation>()
    private val _viewState = MutableLiveData<HomeLocationViewState>()

    val navigation = _navigation.asLiveData()
    val viewState = _viewState.asLiveData()

    init {
        // Posts asynchronously, so viewState.value can still be null for a moment after
        // construction.
        _viewState.postValue(Ready)
    }

    fun onCancelButtonClicked() = finish()

    fun onDoneButtonClicked() = finish()

    private fun finish() {
        _navigation.postValue(Finish)
    }

    fun onSaveLocationClicked(point: Coordinates) {
        // The save path runs only through onConnected; with no connection the screen gets the
        // popup, and the view state is left as it was.
        networkService.requireNetwork(
            onConnected = { saveHomeLocation(point) },
            onDisconnected = {
                showNoInternetPopup()
            },
        )
    }

    private fun saveHomeLocation(center: Coordinates) {
        // The retry check comes before the duplicate check. After a failed download, save has
        // already stored these coordinates, so contains would otherwise report AlreadyExists
        // instead of retrying.
        if (viewState.isDownloadError()) {
            download(center)
        } else if (homeLocationSaver.contains(center)) {
            postAlreadyExistsError()
        } else {
            save(center)
        }
    }

    private fun postAlreadyExistsError() {
        _viewState.postValue(Error(HomeLocationError.AlreadyExists))
    }

    private fun LiveData<HomeLocationViewState>.isDownloadError(): Boolean {
        return value == Error(HomeLocationError.DownloadError)
    }

    private fun HomeLocationCoordinatesSaver.contains(homeLocation: Coordinates): Boolean {
        // A point counts as a duplicate only when it equals the stored home location. If nothing
        // is stored, no point matches.
        return this.getHomeLocation() == homeLocation
    }

    /**
     * After the use case returns, collecting the flow keeps this coroutine alive for as long as
     * the flow runs, or until viewModelScope is cancelled.
     */
    private fun download(center: Coordinates) = viewModelScope.launch(dispatchers) {
        downloadHomeLocationUseCase.execute(
            DownloadHomeLocationUseCase.Params(center),
        )
        observeStatus()
    }

    private fun save(homeLocation: Coordinates) = viewModelScope.launch(dispatchers) {
        runCatching {
            saveHomeLocationUseCase.execute(SaveHomeLocationUseCase.Params(homeLocation))
        }.onSuccess {
            // The old map is removed and the saver is cleared before the new point is saved, since
            // clearing afterwards would wipe it. The call to download launches a separate
            // coroutine, so the coordinates are stored and the event is sent without waiting for
            // the download.
            removeHomeLocationIfExists()
            download(homeLocation)
            homeLocationSaver.save(homeLocation)
            sendHomeLocationAddedEvent()
        }.onFailure { throwable ->
            val error = when (throwable) {
                is HomeLocationLimitException -> HomeLocationError.LimitReached
                else -> HomeLocationError.General
            }
            _viewState.postValue(Error(error))
            Timber.e("Save home location error: $throwable")
        }
    }

    private suspend fun removeHomeLocationIfExists() {
        // With no existing home-location map, nothing is removed and the stored coordinates are
        // kept.
        val map = loader.loadHomeLocation() ?: return
        remover.remove(map.id)
        homeLocationSaver.clear()
    }

    private suspend fun observeStatus() {
        loader.loadHomeLocationFlow().collect {
            // A null map or null statistics gives a null status, which falls to the else branch
            // and shows Ready.
            val status = it?.statistics?.status
            _viewState.postValue(
                when (status) {
                    DownloadStatus.READY -> Ready
                    // This branch is reached only with a non-null status, so statistics is
                    // non-null here. currentSize is converted to megabytes for display.
                    DownloadStatus.DOWNLOADING -> Downloading(it!!.statistics!!.progress, MegabytesConverter.convertToMB(it.statistics!!.currentSize))
                    // Paused, cancelled and failed downloads all become DownloadError, so the next
                    // save click retries the download.
                    DownloadStatus.PAUSED, DownloadStatus.CANCELLED, DownloadStatus.FAILURE -> Error(HomeLocationError.DownloadError)
                    DownloadStatus.DOWNLOADED -> Downloaded
                    else -> Ready
                },
            )
        }
    }

    private fun showNoInternetPopup() {
        _navigation.postValue(NoInternetPopup)
    }

    fun onNavigationFinished() {
        // LiveData redelivers its last value to new observers, so resetting to Idle keeps Finish
        // or the popup from firing again.
        _navigation.postValue(Idle)
    }

    /**
     * Builds the event with the application context, tracks it, and returns the same event.
     */
    private fun sendHomeLocationAddedEvent(): Event =
        AnalyticsEvent(EventName.HomeLocationAdded)
            .copyWith(getApplication<Application>())
            .also(analyticsService::track)
}
