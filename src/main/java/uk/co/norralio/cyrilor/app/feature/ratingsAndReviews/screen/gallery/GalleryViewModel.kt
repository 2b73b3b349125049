/*
 * Backs a photo gallery for one route's review media. It serves either a fixed image list or a
 * paged stream from RouteMediaSource, and both are filtered against the ids that
 * LocallyDeletedReviewRepository reports as deleted. Opening a photo's options remembers that
 * photo and shows its options in a bottom sheet. Delete asks for confirmation before running the
 * delete use case and tracking analytics, while Report looks up the route's server id and emits a
 * navigation event. routeId must be set before paging, reporting or the delete analytics, because
 * each of them calls requireNotNull on it.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.sheet.Option
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.repository.LocallyDeletedReviewRepository
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.ReviewToast
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.source.RouteMediaSource
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.component.GalleryDialog
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.component.SinglePhotoOptionsBottomSheet
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model.Navigation
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model.SinglePhotoOption
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteMetadataFlowUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.DeletePhotoUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetReviewImageOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.review.GetRouteMediaUseCase
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.ratings.model.api.v1.moderation.ReportContextType
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.worker.WorkStatus

class GalleryViewModel(
    private val getRouteMediaUseCase: GetRouteMediaUseCase,
    private val getReviewImageOptionsUseCase: GetReviewImageOptionsUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val routeMetadataRepository: FlowRouteMetadataRepository,
    private val toastManager: ToastManager,
    private val reviewToast: ReviewToast,
    private val temporaryReviewRepository: LocallyDeletedReviewRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val getRouteMetadataFlowUseCase: GetRouteMetadataFlowUseCase,
    private val dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read through requireNotNull by getMedia's paging source, navigateToReportScreen and the
     * delete analytics lookup, so it must be assigned before those run; loadTitle takes its own id
     * instead.
     */
    var routeId: Long? = null
    /**
     * When set, getImages serves this list; when null, getImages returns null and the screen has
     * to use getMedia.
     */
    var images: List<MediaResponse>? = null

    private val navigationEvent = SingleEvent<Navigation?>(null)
    val navigation: SingleEvent<Navigation?> = navigationEvent

    /**
     * Non-null while the options sheet should be shown. It is cleared by onBottomSheetClosed, by a
     * delete that finishes or fails, and by a failed report.
     */
    private val optionsSheet = MutableStateFlow<SinglePhotoOptionsBottomSheet?>(null)
    val optionsSheetState = optionsSheet.asStateFlow()

    /**
     * The photo whose options were opened most recently; delete and report both act on it, so
     * onImageOptionClicked has to run before either of them.
     */
    private val selectedImage = MutableLiveData<MediaResponse?>()

    /** The page the gallery opens at (the index of the photo tapped where it came from), with that photo when known. */
    val startIndex = MutableLiveData<Pair<Int, MediaResponse?>>()

    private val loading = MutableLiveData<Boolean>()
    @SuppressLint("NullSafeMutableLiveData")
    val loadingState = loading

    private val error = MutableLiveData<Throwable>()
    @SuppressLint("NullSafeMutableLiveData")
    val errorState = error

    private val title = MutableLiveData<String>()
    @SuppressLint("NullSafeMutableLiveData")
    val titleState = title

    /**
     * Non-null while a confirmation dialog should be shown; onOptionSelected sets it and
     * clearDialog resets it.
     */
    private val dialog = MutableStateFlow<GalleryDialog?>(null)
    val dialogState = dialog.asStateFlow()

    fun clearDialog() {
        dialog.value = null
    }

    fun onBackClicked() {
        navigationEvent.value = Navigation.Back
    }

    fun onBottomSheetClosed() {
        optionsSheet.value = null
    }

    fun onDialogConfirmed(dialog: GalleryDialog) {
        when (dialog) {
            GalleryDialog.Delete -> {
                // If no photo is selected, confirming does nothing and the dialog stays up.
                selectedImage.value?.let { reviewToDelete ->
                    val reviewId = reviewToDelete.ratingId
                    val imageId = reviewToDelete.id
                    // The photo's ratingId is sent as the review reference. Without it the delete
                    // cannot be addressed, so a toast is shown and the dialog closed, and the
                    // options sheet is left as it is.
                    if (reviewId == null) {
                        Timber.e("Cannot delete photo, review id is null!")
                        toastManager.addToast(reviewToast.create())
                        clearDialog()
                        return
                    } else {
                        viewModelScope.launch(dispatchers) {
                            val params = DeletePhotoUseCase.Params(
                                reviewUrl = reviewId,
                                imageId = imageId
                            )
                            // Every WorkStatus the use case emits goes through collect. Any status
                            // other than Failed or Cancelled takes the success branch, so the
                            // analytics event is sent once per such emission.
                            deletePhotoUseCase.execute(params)
                                .catch {
                                    Timber.e("Cannot delete photo, reason = $it")
                                    clearDialog()
                                    optionsSheet.value = null
                                    toastManager.addToast(reviewToast.create())
                                }
                                .collect {
                                    when (it) {
                                        WorkStatus.Failed, WorkStatus.Cancelled -> {
                                            toastManager.addToast(reviewToast.create())
                                            Timber.e("Cannot delete photo, status = $it!")
                                            clearDialog()
                                            optionsSheet.value = null
                                        }

                                        else -> {
                                            val event =
                                                AnalyticsEvent(LegacyEventName.RoutePhotoDeleted).apply {
                                                    // The route id parameter is optional, so a failed lookup is ignored
                                                    runCatching {
                                                        // If routeId is null, requireNotNull throws inside
                                                        // runCatching, just like a failed lookup. Either way
                                                        // the event is still tracked, only without RouteID.
                                                        getRouteMetadataFlowUseCase
                                                            .execute(requireNotNull(routeId))
                                                            .first()?.serverId
                                                    }.getOrNull()?.let {
                                                        putLegacyParameter(LegacyParameterKey.RouteID, it)
                                                    }
                                                }
                                            analyticsHelper.trackEvent(event)
                                            clearDialog()
                                            optionsSheet.value = null
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing route or name gives an empty title; an exception leaves the current title
     * unchanged.
     */
    fun loadTitle(routeId: Long) {
        viewModelScope.launch(dispatchers) {
            runCatching {
                routeMetadataRepository.getRouteByIdFlow(routeId).first()?.metadata?.name ?: ""
            }.onSuccess { title.value = it }
        }
    }

    /**
     * Re-emits whenever the deleted set changes. For example, images with ids 1, 2 and 3 and a
     * deleted set of {2} give [1, 3].
     */
    fun getImages(): Flow<List<MediaResponse>>? =
        images?.let { list ->
            flowOf<List<MediaResponse>?>(list)
                .combine(temporaryReviewRepository.deletedReviewsState) { items, deleted ->
                    items?.filter { !deleted.contains(it.id) } ?: emptyList()
                }
        }

    /**
     * Each call builds a new Pager with pages of 20. cachedIn sits before the combine, so a change
     * to the deleted set filters the cached pages again without reloading them from
     * RouteMediaSource.
     */
    fun getMedia(): Flow<PagingData<MediaResponse>> = Pager(PagingConfig(pageSize = 20)) {
        RouteMediaSource(getRouteMediaUseCase, routeId = requireNotNull(routeId))
    }.flow.cachedIn(viewModelScope)
        .combine(temporaryReviewRepository.deletedReviewsState) { items, deleted ->
            items.filter { !deleted.contains(it.id) }
        }

    fun onImageOptionClicked(image: MediaResponse) {
        viewModelScope.launch(dispatchers) {
            runCatching {
                // The photo is remembered before its options are fetched, so the sheet's later
                // choice acts on it. If the fetch fails, the sheet and the selection are both
                // cleared.
                selectedImage.value = image
                getReviewImageOptionsUseCase.execute(
                    GetReviewImageOptionsUseCase.Params(
                        mediaResponse = image
                    )
                )
            }.onSuccess {
                optionsSheet.value = SinglePhotoOptionsBottomSheet(it)
            }.onFailure { exception ->
                Timber.w("Cannot obtain image options, reason = $exception")
                optionsSheet.value = null
                selectedImage.value = null
            }
        }
    }

    /**
     * Delete only raises the confirmation dialog; the actual removal happens in onDialogConfirmed.
     * Any option other than Delete or ReportPhoto is ignored.
     */
    fun onOptionSelected(option: Option) {
        when (option) {
            is SinglePhotoOption.Delete -> {
                dialog.value = GalleryDialog.Delete
            }
            is SinglePhotoOption.ReportPhoto -> {
                // With no selected photo, reporting only logs an error and nothing is shown to the
                // user.
                selectedImage.value?.let {
                    viewModelScope.launch(dispatchers) {
                        navigateToReportScreen(it)
                    }
                } ?: Timber.e("Cannot determine a image to report! Value is null!")
            }
        }
    }

    /**
     * Both a null routeId and a failed lookup end in onFailure. A route that loads but has no
     * serverId takes the run branch. In both cases the sheet is closed and a toast is shown
     * instead of navigating.
     */
    private suspend fun navigateToReportScreen(media: MediaResponse) {
        runCatching {
            val serverId =
                routeMetadataRepository.getRouteByIdFlow(requireNotNull(routeId)).first()?.serverId
            serverId?.let {
                // The report targets the photo's id in the context of the route's server id, never
                // the local routeId.
                navigationEvent.value =
                    Navigation.ReportScreen(
                        mediaId = media.id,
                        contextId = serverId,
                        contextType = ReportContextType.ROUTE
                    )
            } ?: kotlin.run {
                Timber.w("Cannot determine a image to report! media to report = $media, contextID = $serverId")
                optionsSheet.value = null
                toastManager.addToast(reviewToast.create())
            }
        }.onFailure {
            optionsSheet.value = null
            toastManager.addToast(reviewToast.create())
        }
    }
}
