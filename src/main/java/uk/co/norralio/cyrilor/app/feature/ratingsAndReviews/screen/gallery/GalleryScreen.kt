/*
 * Hands the destination to the GalleryViewModel once, renders SinglePhotoScreen from the view
 * model's flows, and turns each of the view model's navigation values into a navigator call.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.SinglePhotoScreen
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model.Navigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget

/**
 * The single route graph's Gallery destination: the photos of [destination]'s route one a page,
 * from the one at its index; a review's photos where the destination carries them, else the
 * route's photos page by page. Back and the report of a photo leave it.
 */
@Composable
fun GalleryScreenContent(destination: SingleRouteDestination.Gallery, viewModel: GalleryViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    // Keyed on the view model, this setup runs once per instance rather than on every
    // recomposition. startIndex pairs the index with the photo at that index, which is null when
    // no list is given or the index is out of range.
    val sources = remember(viewModel) {
        viewModel.routeId = destination.routeId
        viewModel.images = destination.media
        viewModel.startIndex.value = destination.index to destination.media?.getOrNull(destination.index)
        viewModel.loadTitle(destination.routeId)
        // The paged source is built only when the destination carries no photos, so pagedImages is
        // null whenever a list was given.
        viewModel.getImages() to if (destination.media == null) viewModel.getMedia() else null
    }
    // Null until the first emission.
    val images = sources.first?.collectAsStateWithLifecycle(null)
    val pagedImages = sources.second?.collectAsLazyPagingItems()
    val navigation by viewModel.navigation.observeAsState()
    LaunchedEffect(navigation) {
        when (val next = navigation) {
            Navigation.Back -> navigator.navigateBack()
            is Navigation.ReportScreen -> navigator.navigate(ReportDestination.Report(ReportTarget.Image(imageId = next.mediaId, contextId = next.contextId, contextType = next.contextType)))
            null -> return@LaunchedEffect
        }
        // Clearing the value after acting on it keeps the same navigation from running again when
        // the effect restarts or the LiveData is observed anew. A null value does nothing.
        viewModel.navigation.value = null
    }
    SinglePhotoScreen(viewModel, images, pagedImages)
}
