/*
 * Hosts the Compose photos screen for one route and turns the view model's navigation events into
 * back navigation, opening the single-photo gallery, a multi-image picker or a camera capture. The
 * view model belongs to the route details nav graph, so other destinations in that graph share it.
 * Each launcher hands PhotosResultCallback this fragment and a different integer. The camera's
 * target URI is kept in a field and saved in the instance state, so it outlives recreation while
 * the camera app is in front.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.Navigation

@AndroidEntryPoint
class PhotosFragment : Hilt_PhotosFragment() {

    /**
     * Scoped to R.id.route_details_nav_graph, so its state lasts while that graph stays on the
     * back stack, not just this fragment.
     */
    val viewModel: PhotosViewModel by hiltNavGraphViewModels(R.id.route_details_nav_graph)

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val navArgs: PhotosFragmentArgs by navArgs()

    private val navigator: Navigator by lazyNavigator()

    /**
     * Set just before a camera launch and restored in onViewCreated; null when no capture was
     * requested or nothing was saved.
     */
    internal var photoUri: Uri? = null

    /**
     * Activity result launchers must be registered while the fragment is being constructed or
     * created, which is why both are property initializers.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), PhotosResultCallback(this, 0))

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), PhotosResultCallback(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {
        viewModel.init(navArgs.key.id)
        AppTheme {
            PhotosScreen(
                viewModel = viewModel,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under LAUNCHED_CAMERA, so a capture started before the fragment was recreated
        // still has its target URI.
        outState.putParcelable(LAUNCHED_CAMERA, photoUri)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoUri = savedInstanceState?.getParcelable(LAUNCHED_CAMERA)
        viewModel.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED, so no picker, camera or
                // navigation is launched in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    navigation.collect { navigation ->
                        when (navigation) {
                            Navigation.Back -> navigator.navigateBack()
                            is Navigation.SinglePhotoScreen -> {
                                val key = SinglePhotoScreenKey(
                                    navigation.startingIndex,
                                    navigation.image
                                )
                                navigator.navigate(PhotosFragmentDirections.navigateToSinglePhotoGallery(key))
                            }
                            Navigation.ImagePicker -> {
                                pickMediaLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            }
                            is Navigation.TakePhoto -> {
                                // Stored before launching, so onSaveInstanceState can keep it if
                                // the fragment is recreated while the camera is open.
                                photoUri = navigation.uri
                                takePictureLauncher.launch(navigation.uri)
                            }
                            else -> Unit
                        }
                    }
                }
            }
            snackbarEvents.observe(viewLifecycleOwner, mainActivityViewModel::showSnackbar)
        }
        // Asks the activity for full screen each time this view is created.
        mainActivityViewModel.setFullScreen(true)
    }

    companion object {
        private const val LAUNCHED_CAMERA = "photo"
    }
}
