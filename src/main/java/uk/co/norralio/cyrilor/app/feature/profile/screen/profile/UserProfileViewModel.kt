/*
 * Drives the user profile screen: it loads profile actions, the profile picture, user details and
 * a media and reviews summary into one ViewState, and exposes navigation events, bottom sheets and
 * a refresh flag as flows. The init block starts a full load, mirrors the picture manager's photo
 * state into the view state, and reloads only the affected part when an update event arrives.
 * Every view state change goes through publish, which applies a mapping function in its own
 * coroutine, so loaders run independently and each fills in its own slice. Fetch failures are
 * logged and become empty or null values instead of propagating.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddProfilePictureOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfileActionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsCounterUseCase
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserDetailsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.Navigation
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UpdateEvent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ViewState

/**
 * Every coroutine here runs on the injected dispatchers value except navigate, which uses the
 * default context of viewModelScope.
 */
class UserProfileViewModel(
    private val getAddOptionsUseCase: AddOptionsUseCase,
    private val addProfilePictureOptionsUseCase: AddProfilePictureOptionsUseCase,
    private val getProfileActionsUseCase: GetProfileActionsUseCase,
    private val getUserMediaUseCase: GetUserMediaUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getUserReviewsCounterUseCase: GetUserReviewsCounterUseCase,
    private val pictureManager: ProfilePictureManager,
    private val contentAuthorProvider: ContentAuthorProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val updateEventProvider: ProfileUpdateEventProvider,
    private val dispatchers: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Written only by the success callback in loadProfilePicture, so it stays null until a picture
     * download succeeds; uploadPhoto reads it to avoid re-uploading the current picture.
     */
    var profile: UserProfile? = null

    /**
     * A MutableSharedFlow created with no replay or buffer suspends emit until every subscriber
     * takes the event, and an event emitted while nobody collects is dropped.
     */
    private val navigationEvents = MutableSharedFlow<Navigation>()
    /**
     * Starts with the four loading placeholders in the summary section, so the gallery has items
     * to draw before the media request returns.
     */
    private val viewState = MutableStateFlow(
        ViewState(
            summarySection =
                ContentSummarySection(
                    images = placeholderItems,
                ),
        ),
    )
    private val bottomSheetState = MutableStateFlow<UserProfileBottomSheet?>(null)
    private val photoSheetState = MutableStateFlow<PhotoStatusBottomSheet?>(null)

    /**
     * Set to true for a fixed 500 ms after a Full update event and false otherwise.
     */
    private val refreshing = MutableStateFlow(false)

    val viewStateFlow = viewState.asStateFlow()
    val navigationFlow = StatefulFlowImpl(navigationEvents.asSharedFlow())
    val bottomSheet = bottomSheetState.asStateFlow()
    val photoSheet = photoSheetState.asStateFlow()
    val isRefreshing = refreshing.asStateFlow()

    init {
        // loadUserProfile only launches child coroutines and returns, so this outer coroutine
        // finishes almost at once.
        viewModelScope.launch(dispatchers) {
            loadUserProfile()
        }
        viewModelScope.launch(dispatchers) {
            // Each photo state the manager emits replaces the profile image state in the view
            // state.
            pictureManager.photoState.collect { state ->
                publish { it.withProfileImageState(state) }
            }
        }
        viewModelScope.launch(dispatchers) {
            updateEventProvider.state.collect { event ->
                when (event) {
                    is UpdateEvent.Details -> {
                        // A Details event reloads only the user details and leaves actions,
                        // picture and summary as they are.
                        viewModelScope.launch(dispatchers) {
                            loadUserDetails()
                        }
                        Unit
                    }

                    is UpdateEvent.Full ->
                        viewModelScope.launch(dispatchers) {
                            refreshing.value = true
                            // The reload runs in its own coroutine, so the delay below does not
                            // wait for it: the indicator goes down after 500 ms whether or not
                            // loading has finished.
                            viewModelScope.launch(dispatchers) {
                                loadUserProfile()
                            }
                            // keep the refresh indicator up for 500 ms
                            delay(500)
                            refreshing.value = false
                        }

                    is UpdateEvent.ProfilePicture -> {
                        viewModelScope.launch(dispatchers) {
                            loadProfilePicture()
                        }
                        Unit
                    }

                    is UpdateEvent.Reviews, is UpdateEvent.Photos -> {
                        // Both event kinds reload the whole summary, because one call fetches the
                        // media and the review count together.
                        viewModelScope.launch(dispatchers) {
                            loadSummarySection()
                        }
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Starts five independent coroutines; none waits for another, so a slow or failing part never
     * holds back the others, and parts can reach the view state in any order.
     */
    private fun loadUserProfile() {
        viewModelScope.launch(dispatchers) {
            val actions = fetchProfileActions()
            publish { it.copy(actions = actions) }
        }

        viewModelScope.launch(dispatchers) {
            contentAuthorProvider.initialize()
        }

        viewModelScope.launch(dispatchers) {
            loadProfilePicture()
        }
        viewModelScope.launch(dispatchers) {
            loadUserDetails()
        }
        viewModelScope.launch(dispatchers) {
            loadSummarySection()
        }
    }

    /**
     * On failure, an empty list is returned and published, so the actions section is cleared
     * rather than kept from an earlier load.
     */
    private suspend fun fetchProfileActions() =
        try {
            getProfileActionsUseCase.execute()
        } catch (error: Throwable) {
            Timber.e("Cannot load profile actions, reason = $error")
            listOf()
        }

    /**
     * Null on failure is passed straight to withUserMedia alongside the media response.
     */
    private suspend fun fetchReviewsCount(): Int? =
        try {
            getUserReviewsCounterUseCase.execute()
        } catch (error: Throwable) {
            Timber.e("Cannot load reviews, reason = $error")
            null
        }

    private suspend fun fetchUserMedia(): GetUserMediaUseCase.Response? =
        try {
            // The second argument equals the number of entries in placeholderItems.
            getUserMediaUseCase.execute(GetUserMediaUseCase.Params(0, 4))
        } catch (error: Throwable) {
            Timber.e("Cannot download user pictures, reason = $error")
            null
        }

    private suspend fun loadUserDetails() {
        val details =
            try {
                getUserDetailsUseCase.execute()
            } catch (error: Throwable) {
                Timber.e("Cannot load user profile, reason = $error")
                null
            }

        // When the fetch fails nothing is published, so the previously shown details remain.
        details?.let {
            publish { state -> state.onProfileUpdated(this, it) }
        }
    }

    private suspend fun loadProfilePicture() {
        // The first callback marks the image as errored; the second maps the downloaded image into
        // the profile and also stores that profile in the profile field.
        pictureManager.downloadPhoto(
            { publish { it.withProfileImageState(ImageState.Error) } },
        ) { image ->
            publish { it.copy(profile = UserProfileMapper.setProfileImage(it.profile, image).also { profile = it }) }
        }
    }

    /**
     * Media and review count are fetched one after the other, not in parallel, and a single
     * publish combines both results.
     */
    private suspend fun loadSummarySection() {
        publish { it.copy(summarySection = it.summarySection.copy(isLoading = true)) }
        val response = fetchUserMedia()
        val reviewsCount = fetchReviewsCount()
        publish { it.withUserMedia(response, reviewsCount) }
    }

    /**
     * Because the mapping runs in a newly launched coroutine, callers return before the state
     * changes.
     */
    private fun publish(stateMapper: (ViewState) -> ViewState) {
        viewModelScope.launch(dispatchers) {
            // MutableStateFlow.update retries the mapper if another update lands first, so a
            // mapper may run more than once, repeating any side effect inside it.
            viewState.update {
                stateMapper(it)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for the event to be handed to subscribers.
     */
    fun navigate(navigation: Navigation): Job = viewModelScope.launch {
        navigationEvents.emit(navigation)
    }

    fun showAddOptions() {
        viewModelScope.launch(dispatchers) {
            // A failing options request only logs, leaving the current bottom sheet unchanged.
            runCatching { getAddOptionsUseCase.execute() }
                .onSuccess { bottomSheetState.value = UserProfileBottomSheet.AddOptionsBottomSheet(it) }
                .onFailure { Timber.e("Cannot display options, reason = $it!") }
        }
    }

    /**
     * Passing null hides any bottom sheet.
     */
    fun showBottomSheet(sheet: UserProfileBottomSheet?) {
        bottomSheetState.value = sheet
    }

    fun showPhotoOptions() {
        viewModelScope.launch(dispatchers) {
            runCatching {
                addProfilePictureOptionsUseCase.execute(
                    AddProfilePictureOptionsUseCase.Params(
                        hasExistingPhoto = viewStateFlow.value.profile.hasPicture,
                    ),
                )
            }
                .onSuccess { bottomSheetState.value = UserProfileBottomSheet.EditProfilePictureBottomSheet(it) }
                .onFailure { Timber.e("Cannot display options, reason = $it!") }
        }
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch(dispatchers) {
            // The first callback only closes the photo sheet; the second also marks the image as
            // having no photo before closing it.
            pictureManager.onDeleteConfirmed(
                { photoSheetState.value = null },
            ) {
                publish { it.withProfileImageState(ImageState.NoPhoto) }
                photoSheetState.value = null
            }
        }
    }

    fun onPhotoAdded(photoUri: Uri) {
        viewModelScope.launch(dispatchers) {
            pictureManager.onPhotoAdded(photoUri) { uri -> publish { uploadPhoto(it, uri) } }
        }
    }

    fun takePhoto() {
        viewModelScope.launch(dispatchers) {
            // The value supplied by the picture manager is sent to the screen as a TakePhoto
            // navigation event.
            pictureManager.takePhoto { navigate(Navigation.TakePhoto(it)) }
        }
    }

    fun uploadPhoto(image: OsImageSource.ImageUri) {
        viewModelScope.launch(dispatchers) {
            val photoState = profile?.profileImage
            // The result is null when no profile has been stored yet or its image state is not
            // Success; in both cases the comparison below lets the upload go ahead.
            val currentImageUri = (photoState as? ImageState.Success)?.image?.source
            // skip the upload when this image is already the profile picture
            if (currentImageUri != image) {
                // The callback mirrors the upload's progress flag into isPhotoUploading.
                pictureManager.uploadPhoto(image) { uploading -> publish { it.copy(isPhotoUploading = uploading) } }
            }
        }
    }

    companion object {
        /**
         * Builds four placeholders, each with an ImageUrl made from its index, so every item has a
         * distinct source.
         */
        val placeholderItems = (0 until 4).map {
            GalleryItem.ImageItem.LoadingPlaceholder(
                Image(source = OsImageSource.ImageUrl(it.toString()), sourceType = MediaSourceType.ALL),
            )
        }
    }
}
