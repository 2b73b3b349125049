/*
 * Drives an edit-profile screen: it seeds its state from the navigation route or, when the route
 * has no profile, loads the profile and its picture in parallel, and mirrors every non-loading
 * photo state from the picture manager. UI input arrives through handleAction, which validates
 * names, opens or closes the options sheet and delete dialog, and hands camera, upload and delete
 * work to the picture manager. All view-state changes go through publish as reducers, while
 * navigation, sheet and dialog each have their own flow. Saving compares the current names with
 * originalProfile and then signals other screens through the update event provider.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserDetailsUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddProfilePictureOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.EditProfileUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.ProfileUpdateEventProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UpdateEvent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProfileEvent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileDialog

class EditProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserProfileUseCase: GetUserDetailsUseCase,
    private val editProfileUseCase: EditProfileUseCase,
    private val addProfilePictureOptionsUseCase: AddProfilePictureOptionsUseCase,
    private val pictureManager: ProfilePictureManager,
    private val toastManager: ToastManager,
    private val userProfileToast: UserProfileToast,
    private val analyticsHelper: AnalyticsHelper,
    private val updateEventProvider: ProfileUpdateEventProvider,
    private val dispatchers: CoroutineDispatcher,
    application: Application
) : AndroidViewModel(application) {

    private val mutableViewState = MutableStateFlow(EditViewState())
    /**
     * With default settings there is no replay or buffer, so emit waits for current subscribers
     * and an event sent while nobody collects is lost.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()
    /**
     * Null means no bottom sheet is shown; DismissOptions resets it to null.
     */
    private val mutableBottomSheet = MutableStateFlow<UserProfileBottomSheet?>(null)
    /**
     * Null means no dialog is shown; DismissDialog resets it to null.
     */
    private val mutableDialog = MutableStateFlow<UserProfileDialog?>(null)

    /**
     * Baseline for change detection in saveProfile and for the duplicate check in uploadPhoto; it
     * is assigned only in init, when the route carries a profile, and stays null otherwise.
     */
    var originalProfile: UserProfile? = null
        private set

    val navigation = StatefulFlowImpl<Navigation>(navigationEvents.asSharedFlow())
    val bottomSheet = mutableBottomSheet.asStateFlow()
    val dialog = mutableDialog.asStateFlow()
    val viewState = mutableViewState.asStateFlow()

    init {
        val edit = savedStateHandle.toRoute<UserProfileDestination.Edit>(
            UserProfileDestination.Edit.typeMap
        )
        // The route's profile is used as is, with no load; only when it is absent are the profile
        // and its picture fetched.
        viewModelScope.launch(dispatchers) {
            val userProfile = edit.profile
            if (userProfile != null) {
                publish {
                    EditViewStateReducer.setUserProfile(userProfile)(it)
                }
                originalProfile = userProfile
            } else {
                // Profile and picture load in separate coroutines, so a slow or failing picture
                // download does not hold back the names.
                viewModelScope.launch(dispatchers) {
                    loadUserProfile()
                }
                viewModelScope.launch(dispatchers) {
                    loadProfilePicture()
                }
            }
        }
        // Started after the launch above, and it collects for the whole ViewModel lifetime.
        initProfilePictureFlow()
    }

    /**
     * Every state change passes through here. update applies the reducer atomically and may run it
     * again if another update wins the race, so reducers must not have side effects. Callers do
     * not await the Job, so viewState.value read right after may still hold the old state.
     */
    private fun publish(reducer: (EditViewState) -> EditViewState): Job =
        viewModelScope.launch(dispatchers) { mutableViewState.update(reducer) }

    fun navigate(navigation: Navigation): Job =
        viewModelScope.launch { navigationEvents.emit(navigation) }

    fun handleAction(action: EditProfileAction) {
        // For Options, TakePhoto and UploadPhoto the analytics event is sent as soon as the work
        // is launched, whatever its outcome. ClearFocus does nothing, while ClearedFocus
        // revalidates both names.
        when (action) {
            is EditProfileAction.EditFirstName -> onFirstNameChanged(action.firstName)
            is EditProfileAction.EditLastName -> onLastNameChanged(action.lastName)
            is EditProfileAction.EditPhoto -> onPhotoAdded(action.uri)
            is EditProfileAction.ClearedFocus -> {
                onFocusCleared()
            }

            is EditProfileAction.DeletePhoto -> showDeleteDialog()
            is EditProfileAction.Save -> onSaveClicked()
            is EditProfileAction.DismissOptions -> {
                mutableBottomSheet.value = null
            }

            is EditProfileAction.Options -> {
                showOptions()
                analyticsHelper.send(UserProfileEvent.EditProfileMenu)
            }

            is EditProfileAction.TakePhoto -> takePhoto().also {
                analyticsHelper.send(UserProfileEvent.EditProfileCamera)
            }

            is EditProfileAction.UploadPhoto -> uploadPhoto(action.uri).also {
                analyticsHelper.send(UserProfileEvent.EditProfileLocalStorage)
            }

            is EditProfileAction.DismissDialog -> mutableDialog.value = null
            is EditProfileAction.ConfirmDelete -> onDeleteConfirmed()
            is EditProfileAction.ClearFocus -> {}
        }
    }

    /** The picture options of the sheet: camera and upload, and delete where asked for and there is a picture. */
    suspend fun profileOptions(hasDeleteAction: Boolean, hasChangePhotoAction: Boolean): List<EditProfilePictureOption> =
        addProfilePictureOptionsUseCase.execute(
            AddProfilePictureOptionsUseCase.Params(hasDeleteAction && viewState.value.profile.hasPicture),
        ).filter { hasChangePhotoAction || it is EditProfilePictureOption.DeletePhoto }

    /** Leaving the screen: changed, valid names are saved first. */
    fun showBackDialog() {
        // When saving is not possible the screen is left directly, with no save attempt.
        if (!viewState.value.isSaveButtonEnabled) {
            navigate(Navigation.Back)
            return
        }
        viewModelScope.launch {
            // join waits for the save attempt and the update event, but not for the state
            // reducers, which run as separate jobs. A failed save also ends normally, so
            // navigation back still follows, after the error toast.
            onSaveClicked().join()
            navigate(Navigation.Back)
        }
    }

    fun onFirstNameChanged(name: String) {
        viewModelScope.launch(dispatchers) {
            publish { state ->
                val errors = state.errors.toMutableSet()
                when {
                    // Adding an error leaves the other FirstName errors in the set, and only a
                    // valid name clears them. Example: "" adds TooShort, a 65-character name adds
                    // TooLong, and "Ann" removes every FirstName error.
                    name.isEmpty() -> errors.add(EditProfileError.FirstName.TooShort.INSTANCE)
                    name.length > 64 -> errors.add(EditProfileError.FirstName.TooLong.INSTANCE)
                    else -> errors.removeAll { it is EditProfileError.FirstName }
                }
                // The error set is rebuilt from the state handed to the reducer, so it is based on
                // the latest errors even when edits come quickly.
                EditViewStateReducer.setFirstName(this@EditProfileViewModel, name, errors)(state)
            }
        }
    }


    fun onLastNameChanged(lastName: String) {
        viewModelScope.launch(dispatchers) {
            publish { state ->
                val errors = state.errors.toMutableSet()
                when {
                    // Same rules as for the first name: empty adds TooShort, more than 64
                    // characters adds TooLong, and anything else clears all LastName errors.
                    lastName.isEmpty() -> errors.add(EditProfileError.LastName.TooShort.INSTANCE)
                    lastName.length > 64 -> errors.add(EditProfileError.LastName.TooLong.INSTANCE)
                    else -> errors.removeAll { it is EditProfileError.LastName }
                }
                EditViewStateReducer.setLastName(this@EditProfileViewModel, lastName, errors)(state)
            }
        }
    }

    private fun onFocusCleared() {
        viewModelScope.launch(dispatchers) {
            // Both names come from a single snapshot and go back through the normal validation, so
            // errors appear for fields the user never edited.
            val state = viewState.value
            val first = state.profile.firstName
            onFirstNameChanged(
                first
            )
            val last = state.profile.lastName
            onLastNameChanged(
                last
            )
        }
    }

    private fun onPhotoAdded(uri: Uri) {
        viewModelScope.launch {
            // The callback passed here is empty; the state changes only when the returned result
            // succeeds.
            pictureManager.onPhotoAdded(uri) {}.onSuccess {
                publish(EditViewStateReducer.setProfilePicture(it))
            }
        }
    }

    private fun onSaveClicked(): Job =
        viewModelScope.launch(dispatchers) {
            try {
                // Marks the save as in progress before any network work, so the UI can react while
                // the use case runs.
                publish(EditViewStateReducer.setUploadState(UploadState.InProgress))
                saveProfile()
            } catch (error: Throwable) {
                Timber.w("Cannot update user account, reason = $error")
                // Failure clears the in-progress flag and shows an upload-error toast; the Success
                // state and update event below are skipped.
                publish { it.copy(isUpdateInProgress = false) }
                userProfileToast
                    .from(UserProfileToast.Type.UploadError)
                    .also(toastManager::addToast)
                return@launch
            }
            publish(EditViewStateReducer.setUploadState(UploadState.Success))
            // Other screens observing the provider learn that the details changed.
            updateEventProvider.events.emit(UpdateEvent.Details.INSTANCE)
        }

    private suspend fun saveProfile() {
        val first = viewState.value.profile.firstName
        val last = viewState.value.profile.lastName
        // When originalProfile is null, any name differs from null, so the use case always runs.
        // Example: original "Ann"/"Lee" and current "Ann"/"Lee" makes no call, yet onSaveClicked
        // still publishes Success and emits the event.
        if (first != originalProfile?.firstName || last != originalProfile?.lastName) {
            val params = EditProfileUseCase.Params(first, last)
            editProfileUseCase.execute(params)
        }
    }

    private fun onDeleteConfirmed() {
        viewModelScope.launch {
            // The first lambda handles errors; the state changes only after a successful delete.
            pictureManager.onDeleteConfirmed(
                { publish(EditViewStateReducer.setPhotoDeleteError) }
            ) {
                publish(DeleteProfilePhotoEventReducer())
            }
        }
    }

    private fun initProfilePictureFlow() {
        viewModelScope.launch(dispatchers) {
            pictureManager.photoState.collect {
                // Loading states are dropped, so the view keeps its previous picture state until a
                // result or error arrives.
                if (it is ImageState.Loading) {
                    return@collect
                }
                publish(EditViewStateReducer.setProfilePicState(it))
            }
        }
    }

    private suspend fun loadProfilePicture() {
        // Errors and success go to separate reducers, so the state holds either a loading error or
        // the downloaded image.
        pictureManager.downloadPhoto(
            onError = {
                publish(EditViewStateReducer.setLoadingError())
            },
            onSuccess = {
                publish(EditViewStateReducer.setPhotoImage(it))
            }
        )
    }

    private suspend fun loadUserProfile() {
        // A failure is only logged; the view state keeps its defaults, and originalProfile is not
        // set here.
        runCatching { getUserProfileUseCase.execute() }
            .onFailure { Timber.w("Cannot load user profile, reason = $it") }
            .onSuccess {
                publish(setUserProfileState(it))
            }
    }

    private fun showDeleteDialog() {
        mutableDialog.value =
            UserProfileDialog.Delete.INSTANCE
    }

    private fun showOptions() {
        viewModelScope.launch(dispatchers) {
            // The options offered depend on whether the profile has a picture. If they cannot be
            // fetched, the error is logged and no sheet is shown.
            val options = try {
                val state = viewState.value
                val params =
                    AddProfilePictureOptionsUseCase.Params(state.profile.hasPicture)
                addProfilePictureOptionsUseCase.execute(params)
            } catch (error: Throwable) {
                Timber.w("Cannot display options, reason = $error!")
                return@launch
            }
            mutableBottomSheet.value =
                UserProfileBottomSheet.EditProfilePictureBottomSheet(options)
        }
    }

    private fun takePhoto() {
        viewModelScope.launch {
            pictureManager.takePhoto {
                publish(EditViewStateReducer.setProfilePicture(it))
            }
        }
    }

    private fun uploadPhoto(uri: OsImageSource.ImageUri) {
        viewModelScope.launch {
            val profile = originalProfile
            val image = profile?.profileImage
            // An upload is skipped only when originalProfile already shows a successfully loaded
            // image whose source equals this uri. With no original profile, a non-success image or
            // a different source, the upload runs, and the picture is set only if the callback
            // reports true.
            if (profile == null || image !is ImageState.Success || image.image.source != uri) {
                pictureManager.uploadPhoto(uri) { uploaded ->
                    if (uploaded) publish(EditViewStateReducer.setProfilePicture(uri.uri))
                }
            }
        }
    }
}
