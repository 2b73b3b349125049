package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.account.hub.AccountHubState
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.Navigation
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.ViewType
import uk.co.norralio.cyrilor.app.feature.routes.domain.rating.UpdateRouteRatingUseCase
import uk.co.norralio.route.api.v1.rating.RatingService

/**
 * The add-review dialog: the stars chosen first, then the review's text; posting saves the rating
 * with its review on the ratings service. A route the user has rated already opens with that
 * review, to be edited.
 */
class AddReviewViewModel internal constructor(
    private val ratingService: RatingService,
    private val updateRouteRatingUseCase: UpdateRouteRatingUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    var itemId: String? = null
    var reviewId: String? = null

    /** What the opener of the dialog added to its key. */
    var extra: String? = null

    private val mutablePhotos = MutableStateFlow<List<Uri>>(emptyList())

    /** The photos picked or taken for the review, posted with it. */
    val photos: StateFlow<List<Uri>> = mutablePhotos.asStateFlow()

    private val mutableAccountHubState = MutableLiveData<AccountHubState>()

    /** How the account hub (sign-in) opened for the review ended, as the main activity told it. */
    val accountHubState: LiveData<AccountHubState> = mutableAccountHubState

    private val mutableSnackbar = MutableLiveData<SnackbarItem>()

    /** Snackbars of the dialog, shown by the main activity. */
    val snackbar: LiveData<SnackbarItem> = mutableSnackbar

    private val mutableViewType = MutableLiveData(ViewType.RATING)
    val viewType: LiveData<ViewType> = mutableViewType

    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    private val mutableRating = MutableStateFlow(0)
    val rating: StateFlow<Int> = mutableRating.asStateFlow()

    private val mutableReview = MutableStateFlow("")
    val review: StateFlow<String> = mutableReview.asStateFlow()

    private val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving.asStateFlow()

    /** Reads the user's own review of [itemId], when there is one, so that it is edited rather than added again. */
    fun checkLimits(itemId: String) {
        viewModelScope.launch {
            val own = runCatching { withContext(dispatcher) { ratingService.getRating(itemId) } }.getOrNull() ?: return@launch
            reviewId = own.id
            mutableRating.value = own.rating
            mutableReview.value = own.review.orEmpty()
            mutableViewType.value = ViewType.RATING_MODAL
        }
    }

    fun setup(key: AddReviewFragmentKey) {
        itemId = key.itemId
        if (key.reviewId != null) {
            reviewId = key.reviewId
            checkLimits(key.itemId)
        }
    }

    fun setRating(rating: Float) {
        mutableRating.value = rating.toInt().coerceIn(1, 5)
        mutableViewType.value = ViewType.RATING_MODAL
    }

    fun onReviewChanged(text: String) {
        mutableReview.value = text
    }

    fun onPostClicked() {
        val id = itemId ?: return
        if (mutableRating.value !in 1..5 || mutableIsSaving.value) return
        mutableIsSaving.value = true
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    updateRouteRatingUseCase(UpdateRouteRatingUseCase.UserRatingParams(id, mutableReview.value, mutableRating.value, ArrayList<String>(), ArrayList(mutablePhotos.value)))
                }
            }.onSuccess { mutableNavigation.value = Navigation.SuccessScreen }
                .onFailure { Timber.e(it, "Add review: cannot save the review") }
            mutableIsSaving.value = false
        }
    }

    /** The account hub's result: after a sign-in, the user's own review of the route is read again. */
    fun onDataChanged(state: AccountHubState) {
        mutableAccountHubState.value = state
        if (state == AccountHubState.Success) itemId?.let(::checkLimits)
    }

    fun onImagesPicked(uris: List<Uri>) {
        mutablePhotos.value = mutablePhotos.value + uris
    }

    fun onPhotoTaken(uri: Uri) {
        mutablePhotos.value = mutablePhotos.value + uri
    }

    fun onDismiss() {
        mutableNavigation.value = Navigation.CloseReview
    }
}
