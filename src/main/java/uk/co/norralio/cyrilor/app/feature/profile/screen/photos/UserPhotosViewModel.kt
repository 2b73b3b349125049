/*
 * Backs a user photos screen: it pages the user's media and hides every photo whose id the locally
 * deleted content repository reports, and when the route carries a list of images it exposes that
 * list filtered the same way. UI events change private state flows that are exposed read-only,
 * while navigation leaves as one-off events on a shared flow. Deleting needs two steps: choosing
 * the delete option opens a confirmation dialog, and only its positive click starts the delete.
 * Each photo's options come from a use case and are shown in a bottom sheet.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.model.SinglePhotoOption
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteUserPhotoUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.ManageUserPhotoOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.photo.UserPhotoDialog
import uk.co.norralio.cyrilor.app.feature.profile.screen.photo.UserPhotosBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.ProfileUpdateEventProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.source.UserPhotosSource
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.route.worker.WorkStatus

/**
 * The locally deleted content repository is only read through its deletedContent flow, which
 * drives the filtering of both photo flows.
 */
class UserPhotosViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getUserMediaUseCase: GetUserMediaUseCase,
    private val manageUserPhotoOptionsUseCase: ManageUserPhotoOptionsUseCase,
    private val deleteUserPhotoUseCase: DeleteUserPhotoUseCase,
    temporaryUserMediaRepository: LocallyDeletedContentRepository,
    private val contentAuthorProvider: ContentAuthorProvider,
    private val userProfileToast: UserProfileToast,
    private val toastManager: ToastManager,
    updateEventProvider: ProfileUpdateEventProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val dispatcher: CoroutineDispatcher,
    application: Application
) : AndroidViewModel(application) {

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, so navigation sent
     * before the screen subscribes is lost.
     */
    private val navigationFlow = MutableSharedFlow<Navigation>()
    private val dialogState = MutableStateFlow<UserPhotoDialog?>(null)
    /**
     * Holds the position and image of the photo opened on its own; null when the screen shows no
     * single photo.
     */
    private val selectedPhotoState = MutableStateFlow<Pair<Int, Image>?>(null)
    private val userPhotosState = MutableStateFlow<List<Image>?>(null)
    private val updateState = MutableStateFlow<Unit?>(null)
    /**
     * Starts from a string resource, so the title follows the app's locale when the view model is
     * created.
     */
    private val titleState = MutableStateFlow(application.getString(R.string.user_profile_photos_uploaded_photo_title))
    private val deletingState = MutableStateFlow<Unit?>(null)
    private val bottomSheetState = MutableStateFlow<UserPhotosBottomSheet?>(null)

    val statefulNavigation = StatefulFlowImpl(navigationFlow.asSharedFlow())
    val dialogFlow = dialogState.asStateFlow()
    val selectedPhotoFlow = selectedPhotoState.asStateFlow()
    val titleFlow = titleState.asStateFlow()
    val deletingFlow = deletingState.asStateFlow()
    val bottomSheetFlow = bottomSheetState.asStateFlow()
    val updateFlow = updateState.asStateFlow()

    /**
     * The paged data is cached before the combine, so a change in the deleted set only filters the
     * cached pages again and loads nothing new. If the deleted set holds a photo's id, that photo
     * is dropped from every page even though the server still returns it.
     */
    val photosFlow = Pager(
        config = PagingConfig(pageSize = 15)
    ) {
        UserPhotosSource(getUserMediaUseCase) {}
    }.flow.cachedIn(viewModelScope).combine(temporaryUserMediaRepository.deletedContent) { pagingData, deletedPhotos ->
        pagingData.filter { photo ->
            !deletedPhotos.contains(photo.id)
        }
    }

    // Only available when the screen was opened with a list of photos
    val userPhotosFlow = getSinglePhotoArgs()?.images?.let {
        // Emits once both sources have a value; while userPhotosState is null the result is an
        // empty list rather than null.
        combine(
            userPhotosState,
            temporaryUserMediaRepository.deletedContent
        ) { userPhotos, deletedPhotos ->
            userPhotos?.filter { photo ->
                !deletedPhotos.contains(photo.id)
            }.orEmpty()
        }
    }

    /**
     * Reads the route arguments to choose which content the screen starts with.
     */
    init {
        // When the route has both an initial image with its index and an image list, the list
        // block runs second and clears the selected photo, so the list wins.
        getSinglePhotoArgs()?.let { args ->
            if (args.initialImage != null && args.index != null) {
                selectedPhotoState.value = args.index to args.initialImage
                dialogState.value = null
                userPhotosState.value = null
            }
            if (args.images != null) {
                userPhotosState.value = args.images
                selectedPhotoState.value = null
                dialogState.value = null
            }
        }
    }

    /**
     * toRoute throws when the saved state does not hold this route's arguments, and runCatching
     * turns that into null. It parses again on each call, here once for userPhotosFlow and once in
     * init.
     */
    fun getSinglePhotoArgs(): UserProfileDestination.UserSinglePhoto? {
        return runCatching {
            savedStateHandle.toRoute<UserProfileDestination.UserSinglePhoto>(
                UserProfileDestination.UserSinglePhoto.typeMap
            )
        }.getOrNull()
    }

    /**
     * Launching here lets UI callbacks stay non-suspending while the emit may suspend.
     */
    fun navigate(navigation: Navigation) {
        viewModelScope.launch {
            navigationFlow.emit(navigation)
        }
    }

    /**
     * Sends a back event through the same navigation flow.
     */
    fun onBackClicked() = navigate(Navigation.Back)

    /** A gallery photo opens on its own. */
    fun onGalleryImageClicked(index: Int, image: Image) = navigate(Navigation.SinglePhotoScreen(image))

    /**
     * Only logs; no state changes, so the screen shows nothing new for the failure.
     */
    fun onLoadingFailed(throwable: Throwable) {
        Timber.d("Cannot load photos, reason = $throwable")
    }

    fun onBottomSheetClosed() {
        // Clears the sheet so the screen stops showing the options.
        bottomSheetState.value = null
    }

    /** A photo option: delete asks first; view route opens the photo's route. */
    fun onOptionSelected(option: Option) {
        // The sheet is closed before acting, so it never stays open under the dialog or the next
        // screen.
        bottomSheetState.value = null
        // Any option other than these two only closes the sheet.
        when (option) {
            is SinglePhotoOption.DeletePhoto -> dialogState.value = UserPhotoDialog.DeletePhoto(option.image)
            is SinglePhotoOption.ViewRoute -> navigate(Navigation.RouteDetails(option.serverID))
        }
    }

    /**
     * The dialog is cleared before its action runs, and only a UserPhotoDialog triggers an action.
     */
    fun onDialogPositiveClicked(dialog: AlertDialog) {
        dialogState.value = null
        if (dialog is UserPhotoDialog) onDialogAction(dialog)
    }

    /**
     * Cancelling only closes the dialog; no delete is started.
     */
    fun onDialogNegativeClicked(dialog: AlertDialog) {
        dialogState.value = null
    }

    /**
     * Dismissing behaves like the negative button.
     */
    fun onDialogDismissed(dialog: AlertDialog) {
        dialogState.value = null
    }

    /** The photo's author: its uploader's name as the photo carries it. */
    fun getAuthor(image: Image): ContentAuthor = contentAuthorProvider.createContentAuthor(name = image.origin?.author)

    /**
     * Does nothing when the photo has no associations or no target id.
     */
    fun onViewRouteClicked(image: Image) {
        image.associations?.targetId?.let { navigate(Navigation.RouteDetails(it)) }
    }

    /**
     * Deleting is the only action a dialog can start.
     */
    fun onDialogAction(dialog: UserPhotoDialog) {
        when (dialog) {
            is UserPhotoDialog.DeletePhoto -> deletePhoto(dialog.image)
        }
    }

    /**
     * Runs on the injected dispatcher. An Enqueued status already counts as success, so the
     * success toast appears when the work is queued, not when it finishes.
     */
    private fun deletePhoto(photo: Image) {
        viewModelScope.launch(dispatcher) {
            try {
                val params = DeleteUserPhotoUseCase.Params(photo)
                deleteUserPhotoUseCase(params)
                    .catch { onDeleteError(it) }
                    .collect { workStatus ->
                        when (workStatus) {
                            WorkStatus.Enqueued -> toastManager.addToast(userProfileToast.from(UserProfileToast.Type.PhotoDeleteSuccess))
                            // A failed or cancelled work item gets the error toast and a log line.
                            WorkStatus.Failed, WorkStatus.Cancelled -> {
                                toastManager.addToast(userProfileToast.from(UserProfileToast.Type.PhotoDeleteError))
                                Timber.d("Cannot delete photo, status = $workStatus!")
                            }
                            else -> Unit
                        }
                        // Every status, including ones that show no toast, resets the deleting
                        // state and the sheet.
                        deletingState.value = null
                        bottomSheetState.tryEmit(null)
                    }
            } catch (ignored: Throwable) {
                // The catch operator handles errors from the flow itself; this block handles
                // errors thrown elsewhere in the launch, and coroutine cancellation is not
                // reported as a delete error.
                if (ignored !is CancellationException) {
                    onDeleteError(ignored)
                }
            }
        }
    }

    /**
     * Shared by both error paths so each gives the same log, reset and toast.
     */
    private fun onDeleteError(throwable: Throwable) {
        Timber.d("Cannot delete photo, reason = $throwable")
        deletingState.value = null
        bottomSheetState.tryEmit(null)
        toastManager.addToast(userProfileToast.from(UserProfileToast.Type.PhotoDeleteError))
    }

    fun onImageOptionClicked(image: Image) {
        // The options are built on the injected dispatcher; success replaces the sheet with them,
        // and any failure logs and closes the sheet.
        viewModelScope.launch(dispatcher) {
            runCatching {
                manageUserPhotoOptionsUseCase.execute(
                    params = ManageUserPhotoOptionsUseCase.Params(
                        image = image
                    )
                )
            }
                .onSuccess {
                    bottomSheetState.value = UserPhotosBottomSheet(
                        options = it
                    )
                }
                .onFailure {
                    Timber.d("Cannot display photo options reason = $it")
                    bottomSheetState.tryEmit(null)
                }
        }
    }
}
