/*
 * Drives the profile picture preview screen by copying the picture manager's image state into a
 * list of selected images and turning user actions into manager or use-case calls. Navigation uses
 * a shared flow for one-off events, while the bottom sheet, dialog and images are state flows the
 * screen observes. All work runs in viewModelScope, so it stops when the view model is cleared.
 * Deleting and taking a photo both end by emitting navigation events through navigate.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddProfilePictureOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileDialog
import uk.co.norralio.material.compose.dialog.AlertDialog
import timber.log.Timber

internal class ProfilePreviewViewModel(
    private val addProfilePictureOptionsUseCase: AddProfilePictureOptionsUseCase,
    private val pictureManager: ProfilePictureManager,
    private val toast: UserProfileToast,
    private val toastManager: ToastManager,
    analyticsHelper: AnalyticsHelper,
    private val dispatchers: CoroutineDispatcher
) : ViewModel() {
    /**
     * With no replay or buffer, each event reaches only collectors active when it is emitted and
     * is not re-delivered on resubscribe.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()
    private val bottomSheetState = MutableStateFlow<UserProfileBottomSheet?>(null)
    private val dialogState = MutableStateFlow<UserProfileDialog?>(null)
    private val selectedImages = MutableStateFlow<List<Image>>(emptyList())

    val navigationState = StatefulFlowImpl(navigationEvents.asSharedFlow())
    val bottomSheet = bottomSheetState.asStateFlow()
    val dialogs = dialogState.asStateFlow()
    val selectedImagesState = selectedImages.asStateFlow()

    init {
        // This collection runs on the injected dispatcher for as long as viewModelScope lives.
        viewModelScope.launch(dispatchers) {
            pictureManager.photoState.map { state ->
                (state as? ImageState.Success)?.image
            }.collect {
                // A Success state gives a one-item list, and any other state maps to null and
                // empties it, so the list never holds more than one image.
                selectedImages.value = listOfNotNull(it)
            }
        }

    }

    /**
     * Returns the launched Job so callers can wait on or cancel the emission.
     */
    fun navigate(navigation: Navigation): Job =
        viewModelScope.launch {
            navigationEvents.emit(navigation)
        }

    fun onDeleteConfirmed() {
        viewModelScope.launch {
            // A failed delete is told by the manager's error toast.
            pictureManager.onDeleteConfirmed(
                onSuccess = { navigate(Navigation.Back) }
            )
        }
    }

    fun showOptions() {
        viewModelScope.launch {
            // The flag is true when an image is selected, for example one image after a Success
            // state gives true; any exception is logged and the sheet is not opened.
            runCatching { addProfilePictureOptionsUseCase(AddProfilePictureOptionsUseCase.Params(selectedImages.value.isNotEmpty())) }
                .onSuccess {
                    bottomSheetState.value = UserProfileBottomSheet.EditProfilePictureBottomSheet(it)
                }.onFailure {
                    Timber.e("Cannot display options, reason = $it!")
                }
        }
    }

    fun onBackClicked() {
        navigate(Navigation.Back)
    }

    fun onImageOptionClicked() = showOptions()

    fun onBottomSheetClosed() {
        bottomSheetState.value = null
    }

    /** The sheet's options: take a photo, pick one (both go on to the select-photo screen), or delete the picture after asking. */
    fun onOptionSelected(option: Option) {
        bottomSheetState.value = null
        when (option) {
            is EditProfilePictureOption.OpenCamera -> takePhoto()
            is EditProfilePictureOption.UploadNewPhoto -> navigate(Navigation.ImagePicker)
            is EditProfilePictureOption.DeletePhoto -> dialogState.value = UserProfileDialog.Delete.INSTANCE
        }
    }

    fun onDialogPositiveClicked(dialog: AlertDialog) {
        dialogState.value = null
        if (dialog is UserProfileDialog.Delete) onDeleteConfirmed()
    }

    fun onDialogNegativeClicked(dialog: AlertDialog) {
        dialogState.value = null
    }

    fun onDialogDismissed(dialog: AlertDialog) {
        dialogState.value = null
    }

    fun takePhoto() {
        viewModelScope.launch {
            // The manager hands back the photo's Uri, which is forwarded as a TakePhoto navigation
            // event.
            pictureManager.takePhoto { uri ->
                navigate(Navigation.TakePhoto(uri))
            }
        }
    }

}
