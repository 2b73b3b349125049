package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.material.component.sheet.OsMaterialOptionsBottomSheet
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.component.AddPhotoDialog
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.extension.Navigation

/**
 * The route's photos one a page, full screen, from the one tapped in the grid; the shown photo's
 * options: report it, and for the route's own photos set it as main or delete it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePhotoScreen(viewModel: PhotosViewModel) =
    SinglePhotoScreen(viewModel, null, viewModel.pagedImages().collectAsLazyPagingItems())

/** The same, over the given [photos], opening at the tapped photo's index, else at [image] among them. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePhotoScreen(viewModel: PhotosViewModel, image: Image?, photos: LazyPagingItems<Image>) {
    val navigator by rememberNavigator()
    val options by viewModel.options.collectAsStateWithLifecycle()
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    val startPage = viewModel.targetIndexToImageData.value?.first ?: photos.itemSnapshotList.indexOf(image).coerceAtLeast(0)
    val pagerState = rememberPagerState(startPage) { photos.itemCount }
    // Photos are added from the grid only, so neither launcher is needed here.
    Navigation(viewModel.navigation, navigator, pickPhotos = {}, takePhoto = {}, routeId = viewModel.routeId ?: -1L)
    Screen {
        options?.let {
            OsMaterialOptionsBottomSheet(
                options = it,
                onOptionSelected = { option -> viewModel.onOptionSelected(option) { null } },
                onDismiss = viewModel::onOptionsClosed,
            )
        }
        DialogComponent(dialog, { viewModel.onDialogConfirmed(it as AddPhotoDialog) }, { viewModel.clearDialog() }, { viewModel.clearDialog() })
        Gallery(
            title = stringResource(R.string.photos_on_routes_title),
            userPhotos = null,
            photos = photos,
            pagerState = pagerState,
            noOfPages = photos.itemCount,
            isAssociatedWithRoute = { false },
            authorProvider = { ContentAuthor(it.origin?.author) },
            onViewRouteClicked = {},
            onBackClicked = viewModel::onBackClicked,
            onOptionsClicked = viewModel::onImageOptionsClicked,
        )
    }
}
