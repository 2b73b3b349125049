/*
 * Runs the add-or-edit review flow in a bottom sheet dialog: on view creation it copies the
 * navigation key into AddReviewViewModel, starts the limit check only for new reviews, and renders
 * Compose screens chosen by the view model's viewType. The fragment observes the view model's
 * navigation events and turns them into the image picker, the camera, a back-stack pop or a
 * browser launch. photoUri is the state shared between launching the camera and reading its
 * result, and it is saved and restored across recreation. Both the back button and a sheet
 * collapse go to viewModel.onDismiss rather than closing the dialog directly.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.account.hub.AccountHubState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.Navigation
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.ViewType
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating.RatingScreen
import uk.co.norralio.ui.extension.snackbar

@AndroidEntryPoint
class AddReviewFragment : Hilt_AddReviewFragment() {
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    val viewModel: AddReviewViewModel by viewModels()
    private val navArgs: AddReviewFragmentArgs by navArgs()
    private val navigator by lazyNavigator()
    /**
     * Holds the camera target URI between launching TakePicture and its result, because that
     * contract only reports a Boolean.
     */
    private var photoUri: Uri? = null

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ::handlePickImageResult)
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ::handleTakePictureResult)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callback is attached on show, and only when the dialog really is a
        // BottomSheetDialog.
        dialog.setOnShowListener {
            (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(AddReviewSheetCallback(this))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.apply {
            // store the values coming in args in the view model
            val key = navArgs.key
            itemId = key.itemId
            reviewId = key.review?.id
            extra = key.extra

            // check the review limits only when adding a new review
            if (key.review == null) {
                checkLimits(key.itemId)
            }

            // set up review screens
            setup(key)
        }
        return composeView {
            AppTheme {
                // A null viewType, before the LiveData has a value, falls to the else branch and
                // shows RatingScreen.
                AnimatedContent(
                    targetState = viewModel.viewType.observeAsState().value,
                    label = "Add Review",
                ) { viewType ->
                    when (viewType) {
                        ViewType.RATING_MODAL -> AddReviewScreen(::onDismissedCancelled)
                        else -> RatingScreen(::onRatingSelected)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that if the fragment is recreated while the camera is open,
        // handleTakePictureResult can still find the URI; onViewCreated restores it.
        outState.putParcelable(KEY_PHOTO_URI, photoUri)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) = super.onViewCreated(view, bundle).also {
        photoUri = bundle?.getParcelable(KEY_PHOTO_URI)

        viewModel.navigation.observe(viewLifecycleOwner) {
            observeNavigation(it)
        }

        viewModel.accountHubState.observe(viewLifecycleOwner) {
            handleAccountHubState(it)
        }

        viewModel.snackbar.observe(viewLifecycleOwner) {
            mainActivityViewModel.showSnackbar(it)
        }

        // pass account hub results on to the view model
        mainActivityViewModel.dataChangedUri.observe(viewLifecycleOwner) {
            viewModel.onDataChanged(it)
        }

        (dialog as? BottomSheetDialog)?.onBackPressedDispatcher?.apply {
            // Enabled from the start, so back never closes the dialog itself; the view model
            // decides. Tying it to viewLifecycleOwner removes it when the view is destroyed.
            val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onDismiss()
                    }
                }
            addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    /**
     * The picker returns an empty list when the user cancels, and that list is still forwarded.
     */
    private fun handlePickImageResult(uris: List<Uri>) {
        viewModel.onImagesPicked(uris)
    }

    private fun handleTakePictureResult(success: Boolean) {
        // On failure or cancel nothing is forwarded, and photoUri keeps its last value.
        if (success) {
            photoUri?.let { viewModel.onPhotoTaken(it) }
        }
    }

    private fun observeNavigation(navigation: Navigation) {
        when (navigation) {
            // ImageOnly limits the system picker to images.
            Navigation.ImagePicker -> PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .let(pickImageLauncher::launch)
            is Navigation.TakePhoto ->
                navigation.uri.also {
                    // Stored before launch so the result handler can read it.
                    photoUri = it
                    takePictureLauncher.launch(it)
                }
            // Success and close are handled the same way: both pop the back stack.
            Navigation.SuccessScreen -> navigator.navController.popBackStack()
            Navigation.CloseReview -> navigator.navController.popBackStack()
            is Navigation.OpenUrl -> requireContext().openInBrowser(navigation.url)
        }
    }

    private fun handleAccountHubState(state: AccountHubState) {
        when (state) {
            // Only errors produce UI here; the other states are ignored by the fragment.
            AccountHubState.Cancel -> { }
            AccountHubState.Delete -> { }
            AccountHubState.Success -> { }
            is AccountHubState.Error -> {
                // state.message is a string resource id, resolved here; the snackbar is skipped if
                // the view is already gone.
                val errorMessage = getString(state.message)
                view?.snackbar(errorMessage)?.show()
            }
        }
    }

    private fun onRatingSelected(rating: Float) {
        // Haptic feedback runs first, then the rating goes to the view model, which may change
        // viewType.
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        viewModel
            .setRating(rating)
    }

    private fun onDismissedCancelled() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        private const val KEY_PHOTO_URI = "photo"
    }
}
