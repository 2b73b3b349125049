package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.cyrilor.util.ShareLinkService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.route.worker.remove.RouteRemover
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.UpdateLastOpenedRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteSummary
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast.RouteDetailsError
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteActionsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.contract.RouteDetailsContract
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.ReviewGalleryItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteActionItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.gpx.GpxExportOption

/**
 * The route details screen's state: the route of the destination (SingleRouteDestination.Details),
 * read from the routes stored on the device (by its local id, or by its server id), else fetched
 * from the server and stored; its bookmark; and the first commit's view state ([ViewState], merged
 * by [ViewStateProducer] from the route's [RouteState]: its summary and elevation profile, its actions
 * ([GetRouteActionsUseCase]) and the photos of its user content, merged by [RouteDetailsListUpdater]).
 * Opening the route records it as last opened.
 */
class RouteDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRouteUseCase: GetRouteUseCase,
    private val routesService: RoutesService,
    private val routeRepository: RouteRepository,
    private val bookmarkUpdater: BookmarkUpdater,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
    private val updateLastOpenedRouteUseCase: UpdateLastOpenedRouteUseCase,
    private val routeRemover: RouteRemover,
    private val shareLinkService: ShareLinkService,
    private val getRouteActionsUseCase: GetRouteActionsUseCase,
    private val getRouteMediaUseCase: GetRouteMediaUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val destination: SingleRouteDestination.Details = savedStateHandle.toRoute()

    /** The route's id on the device: the destination's, or the one a fragment-era host hands in ([onTrailIdReceived]). */
    private var routeId = destination.routeId

    private val mutableRoute = MutableStateFlow<Route?>(null)

    /** The route shown, null until it is loaded (and when it can't be). */
    val route: StateFlow<Route?> = mutableRoute.asStateFlow()

    private val mutableSummary = MutableStateFlow<RouteListItemDetails?>(null)

    /** The route's summary (name, distance in the user's unit, bookmark), as its card shows it. */
    val summary: StateFlow<RouteListItemDetails?> = mutableSummary.asStateFlow()

    val contract = RouteDetailsContract(ViewState.FullScreenLoading)

    /** The route's details as the first commit's view state: its summary, elevation (chart, ascent), actions and photos. */
    val viewState: StateFlow<ViewState> = contract.viewState

    private val mutableVisibilitySheet = MutableStateFlow(false)

    private val mutableDirectionsSheet = MutableStateFlow(false)

    /** Whether the get-directions sheet (to the route's start) is shown. */
    val directionsSheet: StateFlow<Boolean> = mutableDirectionsSheet.asStateFlow()

    /** Whether the sheet that offers to make the route public (to share it) is shown. */
    val visibilitySheet: StateFlow<Boolean> = mutableVisibilitySheet.asStateFlow()

    private val mutableNavigation = MutableLiveData<RouteDetailsNavigation>(RouteDetailsNavigation.Idle)

    /** Where the details lead (the fragment-era host observes it); Idle once the host has handled it. */
    val navigation: LiveData<RouteDetailsNavigation> = mutableNavigation

    private val mutableDialog = MutableStateFlow<RouteDetailsDialog?>(null)

    /** The dialog shown over the details, null when none is. */
    val dialog: StateFlow<RouteDetailsDialog?> = mutableDialog.asStateFlow()

    init {
        reloadRoute(recordOpened = true)
    }

    /** The view state as the fragment-era map details observe it. */
    val detailsViewState: LiveData<ViewState> = viewState.asLiveData()

    /** The shown route's bounds (the map details move the camera over them), null until it is loaded. */
    val detailsBounds: LiveData<Bounds?> = route.map { it?.bounds }.asLiveData()

    /** A fragment-era host gives the route's id on the device: another route than the one shown is loaded. */
    fun onTrailIdReceived(trailId: Long) {
        if (trailId == routeId) return
        routeId = trailId
        reloadRoute()
    }

    /** The map details ask for the route again (after a failure). */
    fun onRetryMapDetailsLoading(@Suppress("UNUSED_PARAMETER") showLoading: Boolean) = reloadRoute()

    /** Shares the route's link (a route the server holds; its name and server id make the link). */
    fun shareRoute() {
        val route = mutableRoute.value ?: return
        shareLinkService.generateRouteUrl(route.metadata.name, route.serverId)?.let {
            mutableNavigation.value = RouteDetailsNavigation.Share(it)
        }
    }

    fun onNavigationFinished() {
        mutableNavigation.value = RouteDetailsNavigation.Idle
    }

    fun showDialog(dialog: RouteDetailsDialog) {
        mutableDialog.value = dialog
    }

    /** The action of a snackbar shown over the details was clicked: the route is read again. */
    fun onSnackbarActionClicked(@Suppress("UNUSED_PARAMETER") snackbar: SnackbarItem) = reloadRoute()

    /** The route is removed from the device (RouteRemover) and the details close. */
    fun onDeleteClicked() {
        val localId = mutableRoute.value?.localId ?: return
        viewModelScope.launch {
            runCatching { routeRemover.removeRoute(localId, isBookmarking = false) }
                .onFailure { Timber.e(it, "Route details: cannot remove the route") }
                .onSuccess { mutableNavigation.value = RouteDetailsNavigation.Back }
        }
    }

    fun requestVisibilityChangeSheet() {
        mutableVisibilitySheet.value = true
    }

    fun dismissBottomSheet() {
        mutableVisibilitySheet.value = false
        mutableDirectionsSheet.value = false
    }

    /** One of the route's actions was clicked: where it leads (the host handles [navigation]), or the directions sheet. */
    fun onActionClicked(action: RouteActionItem) {
        val route = mutableRoute.value ?: return
        val localId = route.localId ?: return
        mutableNavigation.value = when (action) {
            is RouteActionItem.ExportGPX -> RouteDetailsNavigation.ExportGpxScreen(localId, GpxExportOption.Share)
            RouteActionItem.EditRoute -> RouteDetailsNavigation.EditRouteScreen(localId, route.characteristics.activityType)
            RouteActionItem.DuplicateRoute -> RouteDetailsNavigation.DuplicateRouteScreen(localId)
            is RouteActionItem.FlyThrough -> RouteDetailsNavigation.FlyThroughScreen(localId)
            RouteActionItem.GetDirections -> {
                mutableDirectionsSheet.value = true
                return
            }
        }
    }

    /** The route was made public: it is read again, with its new visibility. */
    fun updateAfterSharingPermissions() = reloadRoute()

    fun reloadRoute() = reloadRoute(recordOpened = false)

    private fun reloadRoute(recordOpened: Boolean) {
        val requestedId = routeId
        viewModelScope.launch {
            val route = runCatching { loadRoute() }.onFailure { Timber.e(it, "Route details: cannot load the route") }.getOrNull()
            if (requestedId != routeId) return@launch
            show(route)
            val localId = route?.localId ?: return@launch
            if (recordOpened) {
                runCatching { withContext(dispatcher) { updateLastOpenedRouteUseCase.execute(UpdateLastOpenedRouteUseCase.Params(localId)) } }
                    .onFailure { Timber.e(it, "Route details: cannot record the route as opened") }
            }
        }
    }

    /** Bookmarks the route (stored on the device, as the route is once opened), or removes its bookmark. */
    fun onBookmarkClicked() {
        val route = mutableRoute.value ?: return
        val localId = route.localId ?: return
        viewModelScope.launch {
            if (route.isBookmarked) bookmarkUpdater.remove(localId) else bookmarkUpdater.add(localId)
            show(route.copy(isBookmarked = !route.isBookmarked))
        }
    }

    private suspend fun show(route: Route?) {
        mutableRoute.value = route
        val summary = route?.let { routeListDetailsMapper.mapRoutes(listOf(it)).single() }
        mutableSummary.value = summary
        if (route == null || summary == null) return contract.setViewState(ViewState.Error(RouteDetailsError.LoadingFailed))
        val routeSummary = RouteSummary(route)
        val loaded = ViewState.Loaded(
            summary = routeSummary,
            statistics = RatingStatistics(routeSummary.rating.value.toFloat(), routeSummary.rating.count, emptyMap()),
            images = emptyList(),
            reviews = emptyList(),
            elevation = ElevationState.Idle,
            actions = getRouteActionsUseCase.execute(route),
            hasMorePhotos = false,
            hasRoutePhotos = false,
            totalMediaElements = 0,
        )
        val routeState = route.elevationChartModel(summary.unit)
            ?.let { RouteState.LoadedFull(routeSummary, it) } ?: RouteState.LoadedLocal(routeSummary)
        contract.setViewState(ViewStateProducer.produceViewState(routeState, loaded))
        // The photos of the route's user content (its own and its reviews', as Route photos lists them) are merged into the
        // loaded state (RouteDetailsListUpdater), and the route's state into that again (a Cached state takes no new photos).
        val localId = route.localId ?: return
        val photos = runCatching { withContext(dispatcher) { getRouteMediaUseCase.execute(GetRouteMediaUseCase.Params(localId, 0, PHOTOS_PAGE_SIZE)) } }
            .onFailure { Timber.e(it, "Route details: cannot load the route's photos") }.getOrNull() ?: return
        contract.setViewState(loaded)
        RouteDetailsListUpdater(this, 1)(photos.media.map { UserGeneratedContentItem.PhotoContent(it) })
        contract.setViewState(ViewStateProducer.produceViewState(routeState, contract.viewState.value))
    }

    companion object {
        private const val PHOTOS_PAGE_SIZE = 20

        /** [reviews] with the reviews of [content] that are not among them yet. */
        fun updateReviews(reviews: List<ReviewGalleryItem>, content: List<UserGeneratedContentItem>): List<ReviewGalleryItem> =
            (reviews + content.filterIsInstance<UserGeneratedContentItem.ReviewContent>().map { ReviewGalleryItem.ReviewItem(it.review) }).distinct()

        fun updateReviewsWithContent(reviews: List<ReviewGalleryItem>, content: List<UserGeneratedContentItem>): List<ReviewGalleryItem> =
            updateReviews(reviews, content)

        /** [images] with the photos of [content] that are not among them yet (by id): the route's own, and its reviews'. */
        fun updateImagesWithContent(images: List<GalleryItem>, content: List<UserGeneratedContentItem>): List<GalleryItem> =
            (images + content.filterIsInstance<UserGeneratedContentItem.PhotoContent>().map { (media) ->
                GalleryItem.ImageItem.Image(media.id, media.toImage(if (media.ratingId == null) MediaSourceType.ROUTE else MediaSourceType.REVIEW))
            }).distinctBy { (it as GalleryItem.ImageItem).data.id }
    }

    /**
     * The route stored under the destination's local id, or under its server id; a route only the
     * server holds is fetched and stored (its metadata, and its GeoJSON as its file), so that it has a
     * local id to record it as opened and to bookmark it.
     */
    private suspend fun loadRoute(): Route? = withContext(dispatcher) {
        val serverId = destination.serverId
        val localId = routeId.takeIf { it > 0 } ?: serverId?.let { flowRouteMetadataRepository.getLocalRouteId(it) }
        val stored = localId?.let { getRouteUseCase.execute(it) }
        stored ?: serverId?.let {
            val geoJson = routesService.getRoute(serverId, GeoFormat.GeoJson).routeStream.use { it.readBytes() }
            val route = routeRepository.parseRoute(geoJson.inputStream(), GeoFormat.GeoJson).apply {
                this.serverId = serverId
                // The GeoJSON holds no start or end point: stored as its track's first and last (as a route made of a track has them).
                val track = tracks.flatMap { it.trackSegments }.flatMap { it.trackPoints }
                startCoordinates = track.firstOrNull()?.coordinates
                endCoordinates = track.lastOrNull()?.coordinates
            }
            val id = routeRepository.saveLocalRoute(route)
            routeRepository.saveRouteFile(id, geoJson.inputStream(), GeoFormat.GeoJson)
            route.apply { this.id = id }.toDomain()
        }
    }
}

/**
 * The route's elevation profile from its own track points that hold a height: height over the
 * distance along the track (metres), its summits (the highest points) and its total ascent; null
 * when fewer than two points hold one.
 */
internal fun Route.elevationChartModel(unit: uk.co.norralio.model.unit.Unit): ElevationChartModel? {
    val points = allTrackPoints
    val measurements = MeasurementsServiceImpl()
    var distance = 0.0
    val entries = points.mapIndexedNotNull { index, point ->
        if (index > 0) distance += measurements.distance(points[index - 1].coordinates, point.coordinates, MeasureUnit.Meters)
        point.elevation?.let { Entry(distance, it) }
    }
    if (entries.size < 2) return null
    val top = entries.maxOf { it.y }
    return ElevationChartModel(
        entries = entries,
        summits = entries.filter { it.y == top },
        totalAscent = entries.zipWithNext { from, to -> (to.y - from.y).coerceAtLeast(0.0) }.sum(),
        preferredUnit = unit,
    )
}
