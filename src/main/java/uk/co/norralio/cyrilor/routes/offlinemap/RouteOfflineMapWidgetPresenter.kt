/*
 * Drives an offline-map widget for one route: it reads the route's stored map id, downloads,
 * pauses, resumes, cancels or removes that map, and pushes each resulting state to the view. A
 * download starts as an Rx stream that prepares the map definition, then hands off to a coroutine
 * that downloads, stores the new map id in route metadata and starts observing it. The view state
 * mirrors the loader's map flow, and `stateJob` keeps one observer alive at a time. All coroutines
 * share one parent job and the Rx subscriptions share one composite; `init()` creates both and
 * `shutdown()` tears them down.
 */
package uk.co.norralio.cyrilor.routes.offlinemap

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
import uk.co.norralio.domain.repository.RouteRepository
import uk.co.norralio.ext.isNotActive
import uk.co.norralio.offlinemaps.downloader.MapDownloader
import uk.co.norralio.offlinemaps.loader.MapsLoader
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.cyrilor.base.Presenter
import uk.co.norralio.rx.scheduler.SchedulerProvider
import uk.co.norralio.rx.subscribers.SimpleSubscriber

class RouteOfflineMapWidgetPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    internal val routeRepository: RouteRepository,
    internal val routeOfflineMapService: RouteOfflineMapService,
    private val downloader: MapDownloader,
    private val remover: MapRemover,
    internal val loader: MapsLoader,
) :
    Presenter<RouteOfflineMapWidget>(), CoroutineScope {

    /**
     * Parent of every coroutine launched here; as a lateinit field it must be assigned by `init()`
     * before `updateState` or any launch reads it.
     */
    private lateinit var job: Job
    private lateinit var subscriptions: CompositeSubscription
    /**
     * Holds the running `observeState` collector so the next call can cancel it.
     */
    private val stateJob = AtomicReference<Job?>()
    /**
     * Combines `job` with Main, so every launch here is a child of `job`, even when it overrides
     * the dispatcher with IO.
     */
    override lateinit var coroutineContext: CoroutineContext

    /**
     * Creates a fresh job and composite each time, which lets `updateState` revive the presenter
     * after `shutdown()` has cancelled the old job.
     */
    override fun init() {
        job = Job()
        subscriptions = CompositeSubscription()
        coroutineContext = job + Dispatchers.Main
        Timber.d("Presenter init! $coroutineContext has been initialized!")
    }

    /**
     * Shows the checking state first, then lets the map flow set the real state; for example, a
     * stored id "42" starts observing map 42, while no id or a non-numeric one such as "abc" shows
     * ready-to-download.
     */
    fun updateState(routeId: String?) {
        if (routeId == null) {
            mView.displayMessage(DownloadResult.GENERAL_ERROR)
            return
        }
        // Children of a cancelled job would never run, so a new job is created before
        // `observeState` launches.
        if (job.isNotActive) {
            init()
        }
        val metadata = routeRepository.getRouteMetadata(routeId)
        if (metadata != null) {
            val offlineMapId = metadata.offlineMapId?.toLongOrNull()
            mView.setCheckingState()
            offlineMapId?.let {
                observeState(it)
            } ?: mView.setReadyToDownloadState()
        } else {
            mView.displayMessage(DownloadResult.GENERAL_ERROR)
        }
    }

    fun requestDownload(
        routeId: String?,
    ) {
        if (routeId == null || !routeOfflineMapService.isDownloadAvailable()) {
            mView.displayMessage(DownloadResult.GENERAL_ERROR)
            return
        }
        startOfflineMapDownload(routeId)
    }

    private fun startOfflineMapDownload(routeId: String) {
        subscriptions.add(downloadRouteAndMap(routeId))
    }

    /**
     * Each emitted definition starts its own download coroutine; an error only shows
     * DOWNLOAD_ERROR and leaves the view state as it was.
     */
    private fun downloadRouteAndMap(routeId: String): Subscription {
        return routeOfflineMapService.prepareOfflineMapForDownloading(routeId)
            .subscribeOn(schedulerProvider.provideIoThreadScheduler())
            .observeOn(schedulerProvider.provideMainThreadScheduler())
            .subscribe(object : SimpleSubscriber<MapDefinition>() {

                override fun onNext(definition: MapDefinition) {
                    Timber.d("launch offline downloading, map = ${definition.name}")
                    mView.setDownloadingState()
                    download(routeId, definition)
                }

                override fun onError(e: Throwable) {
                    mView.displayMessage(DownloadResult.DOWNLOAD_ERROR)
                }
            })
    }

    /**
     * On success the id is saved as a string in route metadata, which later pause, resume, cancel
     * and delete calls read back; on failure the view returns to ready-to-download.
     */
    private fun download(
        routeId: String,
        mapDefinition: MapDefinition,
    ) = launch(Dispatchers.IO) {
        runCatching {
            download(mapDefinition)
        }.onSuccess { offlineMapId ->
            routeOfflineMapService.addOfflineMapToRouteMetadata(routeId, offlineMapId.toString())
            observeState(offlineMapId)
        }.onFailure { e ->
            Timber.d("Download onFailure(), reason $e")
            withContext(Dispatchers.Main) {
                mView.setReadyToDownloadState()
                displayMessage(DownloadResult.DOWNLOAD_ERROR)
            }
        }
    }

    /**
     * Returns the id the downloader assigns to the new map, which is then used to observe and
     * manage it.
     */
    internal suspend fun download(
        definition: MapDefinition,
    ): Long {
        return withContext(Dispatchers.IO) {
            downloader.download(definition)
        }
    }

    /**
     * Pausing goes through `downloader.cancel`; `resume` later continues the same map id.
     */
    internal suspend fun pause(offlineMapId: Long) {
        withContext(Dispatchers.IO) {
            downloader.cancel(offlineMapId)
        }
    }

    internal suspend fun resume(offlineMapId: Long) {
        withContext(Dispatchers.IO) {
            downloader.resume(offlineMapId)
        }
    }

    internal suspend fun remove(offlineMapId: Long) {
        withContext(Dispatchers.IO) {
            remover.remove(offlineMapId)
        }
    }

    /**
     * Each call starts a collector in the presenter scope and cancels the previous one, so only
     * the latest collector lives until the next call or until shutdown() cancels the job.
     */
    internal fun observeState(mapId: Long) = launch(Dispatchers.IO) {
        loader.loadMapFlow(mapId).collect { map->
            val status = map?.statistics?.status
            Timber.d("observe state for map id = ${map?.id} status = $status")
            withContext(Dispatchers.Main) {
                when (status) {
                    // A missing map or missing statistics leaves status null, which counts as
                    // ready to download.
                    DownloadStatus.READY, null -> mView.setReadyToDownloadState()
                    DownloadStatus.DOWNLOADING -> {
                        mView.setDownloadingState()
                        // Status is DOWNLOADING only when map and statistics are non-null, so
                        // these assertions hold; if progress is fractional, `toInt` drops the
                        // fraction, so 42.9 shows as 42.
                        mView.setProgress(map!!.statistics!!.progress.toInt())
                    }
                    DownloadStatus.DOWNLOADED -> mView.setDownloadedState()
                    DownloadStatus.PAUSED -> mView.setPausedState()
                    // FAILURE and CANCELLED show the same paused state as PAUSED, so the user can
                    // resume.
                    DownloadStatus.FAILURE -> mView.setPausedState()
                    DownloadStatus.CANCELLED -> mView.setPausedState()
                }
            }
        }
    }.also { stateJob.getAndSet(it)?.cancel() }

    /**
     * Missing metadata or a stored id that does not parse as a number both end in GENERAL_ERROR.
     */
    fun requestDelete(routeId: String) {
        val metadata = routeRepository.getRouteMetadata(routeId)
        val offlineMapId = metadata?.offlineMapId?.toLongOrNull()
        if (offlineMapId != null) {
            delete(routeId, offlineMapId)
        } else {
            mView.displayMessage(DownloadResult.GENERAL_ERROR)
        }
    }

    private fun delete(
        routeId: String,
        mapId: Long,
    ) = launch(Dispatchers.IO) {
        // Metadata is cleared only after removal succeeds; on failure the id stays stored and
        // REMOVE_ERROR is shown.
        runCatching {
            remove(mapId)
        }.onSuccess {
            routeOfflineMapService.removeOfflineMapFromRouteMetadata(routeId)
            withContext(Dispatchers.Main) {
                mView.setReadyToDownloadState()
            }
        }.onFailure { e ->
            Timber.e("Failed to remove map, reason ${e.message}")
            displayMessage(DownloadResult.REMOVE_ERROR)
        }
    }

    /**
     * Switches to Main so that coroutines running on IO can call it.
     */
    internal suspend fun displayMessage(result: DownloadResult) {
        withContext(Dispatchers.Main) {
            mView.displayMessage(result)
        }
    }

    fun requestPause(routeId: String) = launch(Dispatchers.IO) {
        runCatching {
            // `toLong` throws on a non-numeric id, and `runCatching` turns that, like missing
            // metadata, into PAUSE_ERROR.
            val offlineMapId = routeRepository.getRouteMetadata(routeId)?.offlineMapId?.toLong()
                ?: throw IllegalArgumentException("Required value was null.")
            pause(offlineMapId)
        }.onFailure {
            displayMessage(DownloadResult.PAUSE_ERROR)
        }.onSuccess {
            withContext(Dispatchers.Main) {
                mView.setPausedState()
            }
        }
    }

    fun requestCancel(routeId: String) = launch(Dispatchers.IO) {
        runCatching {
            val offlineMapId = routeRepository.getRouteMetadata(routeId)?.offlineMapId?.toLong()
                ?: throw IllegalArgumentException("Required value was null.")
            // Cancelling removes the map through the remover, and the view then returns to
            // ready-to-download.
            remove(offlineMapId)
        }.onFailure {
            displayMessage(DownloadResult.CANCEL_ERROR)
        }.onSuccess {
            withContext(Dispatchers.Main) {
                mView.setReadyToDownloadState()
            }
        }
    }

    fun requestResume(routeId: String) = launch(Dispatchers.IO) {
        runCatching {
            val offlineMapId = routeRepository.getRouteMetadata(routeId)?.offlineMapId?.toLong()
                ?: throw IllegalArgumentException("Required value was null.")
            resume(offlineMapId)
            // `observeState` only launches a collector and returns, so the downloading state set
            // below can be overwritten by the flow's next emission.
            observeState(offlineMapId)
        }.onFailure {
            displayMessage(DownloadResult.RESUME_ERROR)
        }.onSuccess {
            withContext(Dispatchers.Main) {
                mView.setDownloadingState()
            }
        }
    }

    /**
     * Cancelling the scope job also stops the state collector; `clear()` unsubscribes pending Rx
     * work while keeping the composite usable.
     */
    override fun shutdown() {
        cancel()
        subscriptions.clear()
        super.shutdown()
    }
}
