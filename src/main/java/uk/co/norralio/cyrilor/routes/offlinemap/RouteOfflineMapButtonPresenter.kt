/*
 * Drives a route's offline-map button: it reads the route's metadata, then either shows the
 * ready-to-download state or watches the stored map's download status and turns each status into a
 * view state. A download request first prepares a map definition through Rx on the IO scheduler,
 * then downloads it in a coroutine. On success it watches the new map, saves its id on the route,
 * may add the route to favourites and sends an analytics event. init() must run before any other
 * call, because the job, coroutine context and subscriptions are lateinit; shutdown() cancels or
 * clears all three kinds of work.
 */
package uk.co.norralio.cyrilor.routes.offlinemap

import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Subscription
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.ext.isNotActive
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.analytics.EventName
import uk.co.norralio.cyrilor.analytics.ParameterKey
import uk.co.norralio.cyrilor.base.Presenter
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService
import uk.co.norralio.cyrilor.util.RxUtil
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.rx.scheduler.SchedulerProvider
import uk.co.norralio.rx.subscribers.SimpleSubscriber

class RouteOfflineMapButtonPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val routeOfflineMapService: RouteOfflineMapService,
    private val routeRepository: RouteRepository,
    private val routeRestoreService: RouteRestoreService,
    private val addFavouriteRouteUseCase: AddFavouriteRouteUseCase,
    private val downloader: MapDownloader,
    private val loader: MapsLoader,
    private val analyticsService: AnalyticsService
) : Presenter<RouteOfflineMapButton>(), CoroutineScope {

    private lateinit var job: Job
    private lateinit var subscriptions: CompositeSubscription
    /**
     * The collector for the map currently being watched; swapping it atomically lets each new
     * watch cancel the one before.
     */
    private val stateJob = AtomicReference<Job?>()
    /**
     * Combines the job with Main, so bare launch calls run on the main thread and cancel() in
     * shutdown stops every child.
     */
    override lateinit var coroutineContext: CoroutineContext
    /**
     * Setting a new disposable disposes the previous one, so at most one analytics GPX request is
     * pending.
     */
    private val extentDisposable = SerialDisposable()

    override fun init() {
        job = Job()
        subscriptions = CompositeSubscription()
        coroutineContext = job + Dispatchers.Main
    }

    /**
     * The lateinit job is read here, so init() must already have run; when job.isNotActive holds,
     * the scope and subscriptions are rebuilt so the presenter works again after shutdown.
     */
    fun updateState(routeId: String?) {
        if (routeId == null) {
            mView.displayGeneralError()
            return
        }
        if (job.isNotActive) {
            init()
        }

        val routeMetadata = routeRepository.getRouteMetadata(routeId)
        if (routeMetadata != null) {
            // A missing or non-numeric map id means nothing has been downloaded: "42" starts
            // watching map 42, while null or "abc" shows ready-to-download.
            routeMetadata.offlineMapId?.toLongOrNull()?.let {
                observeState(it)
            } ?: run {
                mView.setReadyToDownloadState()
            }
        } else {
            mView.displayGeneralError()
        }
    }

    /**
     * Collects on IO but hops to Main for each emission, because the view may only be touched
     * there; a null map counts as ready-to-download.
     */
    private fun observeState(mapId: Long): Job = launch(Dispatchers.IO) {
        loader.loadMapFlow(mapId).collect {
            withContext(Dispatchers.Main) {
                Timber.d("collect offline map = ${it?.id} status = ${it?.statistics?.status}")
                when (it?.statistics?.status) {
                    DownloadStatus.PAUSED,
                    DownloadStatus.CANCELLED,
                    DownloadStatus.FAILURE,
                    DownloadStatus.READY, null -> mView.setReadyToDownloadState()
                    DownloadStatus.DOWNLOADING -> mView.setDownloadInProgressState()
                    DownloadStatus.DOWNLOADED -> mView.setAlreadyDownloadedState()
                    else -> { // nothing to do
                    }
                }
            }
        }
    }.also { stateJob.getAndSet(it)?.cancel() }

    /**
     * Called from IO coroutines, so it switches to Main before resetting the button and showing
     * the failure.
     */
    internal suspend fun showDownloadFailedError() {
        withContext(Dispatchers.Main) {
            mView.setReadyToDownloadState()
            mView.displayDownloadFailedMessage()
        }
    }

    private fun addDiscoveredRouteToFavourites(route: RouteMetadata) {
        // Only routes whose routeType is not 1 are added; the subscription joins subscriptions so
        // shutdown clears it.
        if (route.isNotDiscovered) {
            subscriptions.add(addFavouriteRouteUseCase.execute(route)
                .subscribe(
                    object : SimpleSubscriber<Boolean>() {
                        override fun onError(e: Throwable?) {
                            Timber.e("Failed to add route to fav, reason ${e?.message}")
                            super.onError(e)
                        }
                    }
                ))
        }
    }

    private val RouteMetadata.isNotDiscovered: Boolean
        get() = this.routeType != 1

    fun requestDownload(routeId: String?) {
        // Both a missing id and an unavailable download service give the same general error,
        // before any metadata lookup.
        if (routeId == null || !routeOfflineMapService.isDownloadAvailable) {
            mView.displayGeneralError()
            return
        }
        routeRepository.getRouteMetadata(routeId)?.let {
            // The summary is set before the download starts, and only when metadata exists.
            routeRestoreService.setSummary(routeId)
            startOfflineMapDownload(it)
        } ?: mView.displayGeneralError()
    }

    private fun startOfflineMapDownload(route: RouteMetadata) {
        subscriptions.add(downloadRouteAndMap(route))
    }

    private fun sendAnalyticsEvent(route: RouteMetadata) {
        // The GPX model is fetched only to supply the bounding box; a failure is logged and no
        // event is sent.
        extentDisposable.set(routeRepository.requestGpxV2(route.routeId)
            .subscribe(Consumer<GPXModel> { model ->
                val event = AnalyticsEvent(EventName.RouteMapDownloaded)
                event.addParameter(ParameterKey.RouteID to route.serverRouteId)
                event.addParameter(ParameterKey.BoundingBox to model.boundingBox.toString())
                analyticsService.sendEvent(event.toEvent(mView.context))
            }, Consumer<Throwable> { Timber.e(it, "Failed to send map downloaded event") }))
    }

    private fun downloadRouteAndMap(route: RouteMetadata): Subscription =
        routeOfflineMapService.prepareOfflineMapForDownloading(route.routeId)
            .subscribeOn(schedulerProvider.provideIoThreadScheduler())
            .observeOn(schedulerProvider.provideMainThreadScheduler())
            .subscribe(object : SimpleSubscriber<MapDefinition>() {

                // A preparation failure shows the message, but the button state is left as it was.
                override fun onError(e: Throwable?) {
                    mView.displayDownloadFailedMessage()
                }

                override fun onNext(definition: MapDefinition) {
                    mView.setDownloadInProgressState()
                    download(route, definition)
                }
            })

    /**
     * runCatching turns any exception from the downloader into the failure path. On success the
     * order matters: the new map is watched first, so the button follows its status, and its id is
     * saved on the route afterwards.
     */
    private fun download(route: RouteMetadata, mapDefinition: MapDefinition): Job = launch(Dispatchers.IO) {
        runCatching {
            download(mapDefinition)
        }.onSuccess { mapId ->
            observeState(mapId)
            routeOfflineMapService.addOfflineMapToRouteMetadata(route.routeId, mapId.toString())
            addDiscoveredRouteToFavourites(route)
            sendAnalyticsEvent(route)
        }.onFailure {
            Timber.e("Failed to download, reason ${it.message}")
            showDownloadFailedError()
        }
    }

    /**
     * Returns the downloader's result, which the caller uses as the new map's numeric id.
     */
    internal suspend fun download(definition: MapDefinition) = withContext(Dispatchers.IO) {
        downloader.download(definition)
    }

    override fun shutdown() {
        // Cancels the scope job and with it every coroutine, including the state collector; init()
        // or updateState must rebuild it before reuse.
        cancel()
        subscriptions.clear()
        RxUtil.disposeDisposable(extentDisposable)
        super.shutdown()
    }
}
