package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.sheet.Option
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.repository.LocalRouteMediaRepository
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.component.AddPhotoDialog
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.Navigation
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.source.PhotosMediaSource
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddPhotoOption
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.route.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.route.worker.photo.RoutePhotoUpdater
import uk.co.norralio.route.worker.photo.worker.model.RouteMediaType
import uk.co.norralio.route.worker.photo.worker.model.RoutePhotoUpdateRequest

/**
 * The photos of a route (the grid and the photos one a page share it): its own photos and its
 * reviews', page by page; the route's own photos are added (camera or library, 12 at most),
 * deleted and set as main by sending the route's new photo list; another's photo is reported.
 */
class PhotosViewModel(
    savedStateHandle: SavedStateHandle,
    val getRouteMediaUseCase: GetRouteMediaUseCase,
    val localRouteMediaRepository: LocalRouteMediaRepository,
    private val routePhotoUpdater: RoutePhotoUpdater,
) : ViewModel() {

    /** The stored route whose photos are shown: the photos destination's routeID (its graph's entry holds it), or set by init. */
    var routeId: Long? = savedStateHandle.get<Long>("routeID")

    /** The source of the photos now shown; invalidated when the route's photos change. */
    var mediaSource: PhotosMediaSource? = null

    /** The photo the photos one a page open at, with its index in the grid. */
    val targetIndexToImageData = MutableStateFlow<Pair<Int, Image>?>(null)

    private var photos: Flow<PagingData<Image>>? = null

    /** The photo the single photo host opens at when it is given no index with it. */
    val preSelectedImageData = MutableStateFlow<Image?>(null)

    /** The photos given to the single photo host to show instead of the route's (a review's); null for the route's own. */
    var selectedImages: List<Image>? = null

    private val mutableSnackbarEvents = MutableLiveData<SnackbarItem>()

    /** Snackbars of the photos screens, shown by the main activity. */
    val snackbarEvents: LiveData<SnackbarItem> = mutableSnackbarEvents

    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<Navigation> = navigationEvents.asSharedFlow()

    private val dialogState = MutableStateFlow<AddPhotoDialog?>(null)
    internal val dialog: StateFlow<AddPhotoDialog?> = dialogState.asStateFlow()

    private val optionsState = MutableStateFlow<List<Option>?>(null)
    /** The options sheet shown: how to add photos, or what to do with the shown photo. */
    val options: StateFlow<List<Option>?> = optionsState.asStateFlow()

    val isUploading: StateFlow<Boolean> = routePhotoUpdater.isUploading()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun init(routeId: Long) {
        if (this.routeId != routeId) {
            this.routeId = routeId
            photos = null
        }
    }

    /** The photos of [routeId] read afresh, or the [selectedImages] when the host gave some. */
    fun loadPhotos(routeId: Long) {
        this.routeId = routeId
        photos = selectedImages?.let { flowOf(PagingData.from(it)) }
    }

    /** The photo the single photo host opens at, as it is pre-selected. */
    fun selectedImagesFlow(): Flow<Image?>? = preSelectedImageData

    fun pagedImages(): Flow<PagingData<Image>> = photos ?: Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        PhotosMediaSource(getRouteMediaUseCase, localRouteMediaRepository, requireNotNull(routeId)).also { mediaSource = it }
    }.flow.cachedIn(viewModelScope).also { photos = it }

    fun onBackClicked() = navigate(Navigation.Back)

    fun onImageClicked(index: Int, image: Image) {
        targetIndexToImageData.value = index to image
        navigate(Navigation.SinglePhotoScreen(index, image))
    }

    /** Adding waits for an upload still running, and a route holds [MAX_PHOTOS] photos at most. */
    fun onAddPhotosClicked() {
        viewModelScope.launch {
            dialogState.value = when {
                isUploading.value -> AddPhotoDialog.PhotoUploadInProgress
                runCatching { routePhotos().size >= MAX_PHOTOS }.getOrDefault(false) -> AddPhotoDialog.TooManyFiles
                else -> {
                    optionsState.value = listOf(AddPhotoOption.TakePhoto, AddPhotoOption.ChooseFromLibrary)
                    null
                }
            }
        }
    }

    /** The options of the shown photo: the route's own photos are set as main or deleted, any photo is reported; one still uploading has none. */
    fun onImageOptionsClicked(image: Image) {
        if (image.id == null) return
        optionsState.value = if (image.sourceType == MediaSourceType.ROUTE) {
            listOf(AddPhotoOption.SetAsMainPhoto(image), AddPhotoOption.DeletePhoto.Route(image), AddPhotoOption.ReportPhoto(image))
        } else {
            listOf(AddPhotoOption.ReportPhoto(image))
        }
    }

    fun onOptionsClosed() {
        optionsState.value = null
    }

    /** [photoUri] is where the camera saves a photo to take. */
    fun onOptionSelected(option: Option, photoUri: () -> Uri?) {
        optionsState.value = null
        when (option) {
            AddPhotoOption.TakePhoto -> photoUri()?.let { navigate(Navigation.TakePhoto(it)) }
            AddPhotoOption.ChooseFromLibrary -> navigate(Navigation.ImagePicker)
            is AddPhotoOption.SetAsMainPhoto -> updatePhotos { photos -> listOf(option.image.id) + photos.map { it.id }.filter { it != option.image.id } }
            is AddPhotoOption.DeletePhoto.Route -> dialogState.value = AddPhotoDialog.DeletePhoto.Route(option.image)
            // a route's photo is reported in the context of the route it belongs to
            is AddPhotoOption.ReportPhoto -> option.image.id?.let {
                navigate(Navigation.ReportScreen(ReportTarget.Image(it, option.image.associations?.targetId, ReportContextType.ROUTE)))
            }
            else -> Unit
        }
    }

    internal fun onDialogConfirmed(dialog: AddPhotoDialog) {
        dialogState.value = null
        if (dialog is AddPhotoDialog.DeletePhoto.Route) {
            updatePhotos { photos -> photos.map { it.id }.filter { it != dialog.image.id } }
        }
    }

    fun clearDialog() {
        dialogState.value = null
    }

    /** The photos picked in the library or taken with the camera are added after the route's own, then uploaded. */
    fun onPhotosAdded(uris: List<Uri>) {
        if (uris.isEmpty()) return
        val added = uris.map { Image(source = OsImageSource.ImageUri(it), sourceType = MediaSourceType.ROUTE) }
        viewModelScope.launch {
            val photos = runCatching { routePhotos() }.getOrElse {
                Timber.e("Cannot read the route's photos, reason = $it")
                dialogState.value = AddPhotoDialog.InternetConnectionRequired
                return@launch
            }
            if (photos.size + uris.size > MAX_PHOTOS) {
                dialogState.value = AddPhotoDialog.TooManyFiles
                return@launch
            }
            localRouteMediaRepository.saveChanges(requireNotNull(routeId), added)
            mediaSource?.invalidate()
            val media = photos.mapIndexed { order, photo -> RoutePhotoUpdateRequest.Item(requireNotNull(photo.id), order, RouteMediaType.REMOTE) } +
                uris.mapIndexed { index, uri -> RoutePhotoUpdateRequest.Item(uri.toString(), photos.size + index, RouteMediaType.LOCAL) }
            if (!send(RoutePhotoUpdateRequest(media))) {
                dialogState.value = if (uris.size > 1) AddPhotoDialog.MultipleFilesCorrupted else AddPhotoDialog.FileCorrupted
            }
            localRouteMediaRepository.clear(requireNotNull(routeId), added)
            mediaSource?.invalidate()
        }
    }

    /** Sends the route's own photos, by id in the order [reorder] gives them. */
    private fun updatePhotos(reorder: (List<Image>) -> List<String?>) {
        viewModelScope.launch {
            runCatching {
                val ids = reorder(routePhotos()).filterNotNull()
                check(send(RoutePhotoUpdateRequest(ids.mapIndexed { order, id -> RoutePhotoUpdateRequest.Item(id, order, RouteMediaType.REMOTE) }))) { "the photos were not changed" }
                mediaSource?.invalidate()
            }.onFailure {
                Timber.e("Cannot change the route's photos, reason = $it")
                dialogState.value = AddPhotoDialog.InternetConnectionRequired
            }
        }
    }

    /** Whether the route's photos are now those of [request]. */
    private suspend fun send(request: RoutePhotoUpdateRequest): Boolean {
        val status = routePhotoUpdater.update(requireNotNull(routeId), request)
            .first { it is WorkStatus.Succeeded<*> || it == WorkStatus.Failed || it == WorkStatus.Cancelled }
        if (status !is WorkStatus.Succeeded<*>) Timber.e("Cannot update the route's photos, status = $status")
        return status is WorkStatus.Succeeded<*>
    }

    /** The route's own photos on the server, in their order (they come before its reviews'). */
    private suspend fun routePhotos(): List<Image> =
        getRouteMediaUseCase(GetRouteMediaUseCase.Params(requireNotNull(routeId), 0, PAGE_SIZE)).media
            .filter { it.ratingId == null }
            .map { it.toImage(MediaSourceType.ROUTE) }

    private fun navigate(navigation: Navigation) {
        navigationEvents.tryEmit(navigation)
    }

    private companion object {
        const val MAX_PHOTOS = 12
        const val PAGE_SIZE = 20
    }
}
