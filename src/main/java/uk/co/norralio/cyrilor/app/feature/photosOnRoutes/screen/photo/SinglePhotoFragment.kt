/*
 * Shows one route photo full screen inside the route details navigation graph. It shares a
 * PhotosViewModel with the other screens in that graph. onCreateView reads the navigation key,
 * seeds the view model with either one target image and its index or a preselected list, starts
 * loading the route's photos, and returns a compose view fed by the selected-images flow and the
 * paged images. onViewCreated turns on full screen for the activity and, while the view is
 * started, turns navigation events into a move to the report screen or a back-stack pop.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey

/**
 * A Fragment used to show a photo full screen or create a report for the selected photo
 */
class SinglePhotoFragment : Hilt_SinglePhotoFragment() {

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * The view model is scoped to route_details_nav_graph, so any selection written here can be
     * read by other fragments in that graph.
     */
    private val photosViewModel: PhotosViewModel by hiltNavGraphViewModels(R.id.route_details_nav_graph)

    private val args: SinglePhotoFragmentArgs by navArgs()

    private val navigatorLazy = lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val argsValue = args.key
        val routeId = argsValue.routeId
        val selectedImage = argsValue.image
        val selectedImageIndex = argsValue.index
        val selectedImages = argsValue.images

        val viewModel = photosViewModel
        // The route id is set before loadPhotos runs below.
        viewModel.routeId = routeId
        val preSelectedImageData = viewModel.preSelectedImageData
        val targetIndexToImageData = viewModel.targetIndexToImageData

        // The target pair is written only when both the image and its index are present; if either
        // is null, the previous target is kept.
        selectedImage?.let { image ->
            selectedImageIndex?.let { index ->
                targetIndexToImageData.value = Pair(index, image)
                // Clearing the other two selection sources leaves the target pair as the only
                // active one.
                preSelectedImageData.value = null
                viewModel.selectedImages = null
            }
        }

        // This runs after the single-image block, so if the key carries both an image with an
        // index and a list, the list wins and the target is cleared again.
        selectedImages?.let { imageList ->
            viewModel.selectedImages = imageList
            targetIndexToImageData.value = null
            preSelectedImageData.value = null
        }

        photosViewModel.loadPhotos(routeId)

        return composeView {
            // selectedImagesFlow may return null, in which case this state is null too.
            val preSelectedImageData = photosViewModel
                .selectedImagesFlow()
                ?.collectAsStateWithLifecycle(null)
            val lazyImageWithUrls =
                photosViewModel
                    .pagedImages()
                    .collectAsLazyPagingItems()

            AppTheme {

                // Because let is called without a safe call, SinglePhotoScreen is still composed
                // when the state is null or has not emitted yet, and it then receives null.
                preSelectedImageData?.value.let { image ->
                    SinglePhotoScreen(
                        photosViewModel,
                        image,
                        lazyImageWithUrls
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The full-screen flag is set again on every view creation.
        mainActivityViewModel.setFullScreen(true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return;
            // collectLatest cancels handling of an older event when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // process the UI events
                photosViewModel.navigation.collectLatest { destination ->
                    when (destination) {
                        is Navigation.ReportScreen -> {
                            navigatorLazy.value.navigate(
                                SinglePhotoFragmentDirections.navigateToImageReport(
                                    ReportScreenKey(
                                        destination.target
                                    )
                                )
                            )
                        }

                        // Any other Navigation value is ignored on this screen.
                        Navigation.Back -> navigatorLazy.value.navController.popBackStack()
                        else -> Unit
                    }
                }
            }
        }
    }
}
