package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.SinglePhotoScreen
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosScreen
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel

/** The single photo destination's content (PhotoNavigationKt$photosGraph$1$1): the route's photos one a page. */
fun PhotosGraphSinglePhotoContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val viewModel = sharedPhotosViewModel(navController, entry)
    val destination = entry.toRoute<PhotoDestination.SinglePhoto>()
    remember(viewModel) {
        viewModel.init(destination.routeID)
        destination.index?.let { index -> destination.initialImage?.let { viewModel.targetIndexToImageData.value = index to it } }
    }
    SinglePhotoScreen(viewModel)
}

/** The photos destination's content (PhotoNavigationKt$photosGraph$1$2): the route's photos in a grid. */
fun PhotosGraphPhotosContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val viewModel = sharedPhotosViewModel(navController, entry)
    val routeId = entry.toRoute<PhotoDestination.Photos>().routeID
    remember(viewModel) { viewModel.init(routeId) }
    PhotosScreen(viewModel)
}

/**
 * The view model of the photos graph's entry, so that the grid and the photo full screen share it;
 * the destination's own where the graph's entry cannot be had.
 */
@Composable
private fun sharedPhotosViewModel(navController: NavHostController, entry: NavBackStackEntry): PhotosViewModel {
    val parentRoute = entry.destination.parent?.route
    val parentEntry = remember(entry) {
        parentRoute?.let { route ->
            runCatching { navController.getBackStackEntry(route) }
                .onFailure { Timber.w("Cannot resolve shared view model, reason = $it") }
                .getOrNull()
        }
    }
    return if (parentEntry != null) hiltViewModel(parentEntry) else hiltViewModel()
}
