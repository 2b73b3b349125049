/*
 * Shows a user's photos as a paged three-column grid with pull-to-refresh, a centred empty state
 * and navigation driven by the view model. UserPhotosScreen collects the view model's paging flow
 * into LazyPagingItems and derives one loading flag from it. That flag feeds both the pull-refresh
 * state and the Gallery grid. Clicks and back presses go to the view model, which answers on its
 * statefulNavigation flow, and the screen turns each value into a navigator call. Each cell is a
 * GalleryImage card that prefers a URL picked from the image's media sources over its plain
 * source.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.adaptive.safeWindowInsets
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.component.image.ImageDefaults
import uk.co.norralio.material.component.image.ImageMapper
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.compose.imageGradient
import uk.co.norralio.material.compose.loading.OsMaterialPullToRefreshContainer
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.compose.itemsIndexed
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.navigationBarSafeInsets
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.section
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.isLoading

/**
 * Passed to GridCells.Fixed, so every row of the grid holds exactly this many cells.
 */
const val GALLERY_COLUMN_SIZE = 3

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserPhotosScreen(viewModel: UserPhotosViewModel) {
    Screen {
        // requireNotNull throws if the context does not resolve to a ComponentActivity. The
        // activity is used as the view model owner, so the MainActivityViewModel is scoped to the
        // activity rather than to this navigation entry.
        val componentActivity = requireNotNull(LocalContext.current.getComponentActivity())
        val mainActivityViewModel: MainActivityViewModel = hiltViewModel(componentActivity)
        val navigator: Navigator by rememberNavigator()
        val coroutineScope = rememberCoroutineScope()

        val lazyGridState = rememberLazyGridState()
        val photos: LazyPagingItems<Image> = viewModel.photosFlow.collectAsLazyPagingItems()

        // Keyed on the current isLoading() result, so the state is recreated whenever that result
        // changes and loadingStates simply mirrors it.
        val loadingStates by remember(photos.isLoading()) {
            mutableStateOf(photos.isLoading())
        }

        MainActivityEffect(mainActivityViewModel)
        TrackAnalyticsScreen(AnalyticsScreen.MyPhotoGalleryScreen)

        // Launched in the composition-bound scope, so the job is cancelled if the screen leaves
        // composition; onRefresh ignores the returned Job.
        fun refresh(): Job = coroutineScope.launch { photos.refresh() }

        // The refreshing flag comes from the paging load state rather than the callback, so the
        // indicator stays up until paging reports the load finished.
        val pullToRefreshState = rememberPullRefreshState(
            refreshing = loadingStates,
            onRefresh = { refresh() }
        )

        // Observe the stateful navigation from the ViewModel and handle it
        CollectFlowEffect(viewModel.statefulNavigation) { navigation ->
            when (navigation) {
                // Every variant of Navigation is handled here; adding one means adding a branch,
                // or the when stops compiling.
                Navigation.Back -> navigator.navigateBack()
                is Navigation.RouteDetails -> navigator.navigate(SingleRouteDestination.Details(serverId = navigation.serverID))
                is Navigation.SinglePhotoScreen -> navigator.navigate(UserProfileDestination.UserSinglePhoto(initialImage = navigation.image))
            }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets = navigationBarSafeInsets()
                .union(safeWindowInsets()),
            topBar = {
                OsMaterialToolbar(
                    title = stringResource(id = R.string.user_profile_all_photos_screen),
                    onBackPressed = viewModel::onBackClicked
                )
            }
        ) { innerPadding ->

            if (photos.itemCount == 0 && !loadingStates) {
                // Chosen only when the list is empty and loadingStates is false. While loading, an
                // empty list still goes to Gallery, where the refresh branch can show a spinner.
                EmptyPlaceholder(modifier = Modifier.padding(innerPadding))
            } else {
                Gallery(
                    modifier = Modifier.padding(innerPadding),
                    gridState = lazyGridState,
                    photos = photos,
                    pullRefreshState = pullToRefreshState,
                    isRefreshing = loadingStates,
                    onImageClicked = viewModel::onGalleryImageClicked,
                    onLoadingFailed = viewModel::onLoadingFailed
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Gallery(
    modifier: Modifier,
    gridState: LazyGridState,
    photos: LazyPagingItems<Image>,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    onImageClicked: (index: Int, selectedImage: Image) -> Unit,
    onLoadingFailed: (Throwable) -> Unit
) {
    // The container fills the screen while the grid inside takes the Scaffold padding, so the pull
    // gesture works over the whole area.
    OsMaterialPullToRefreshContainer(
        Modifier
            .fillMaxSize(),
        pullRefreshState,
        isRefreshing,
        true
    ) {
        // spacing2 is used both as outer padding and as the gap between cells, so edges and
        // gutters match.
        LazyVerticalGrid(
            columns = GridCells.Fixed(GALLERY_COLUMN_SIZE),
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp)
        ) {
            // The refresh state picks exactly one branch: an error emits no items, Loading emits a
            // single spinner in place of the items, and any other state emits the items if there
            // are some.
            val refreshState = photos.loadState.refresh
            if (refreshState is LoadState.Error) {
                // The error is handed to the view model instead of being drawn in the grid, so the
                // grid stays empty on a failed refresh.
                onLoadingFailed(refreshState.error)
            } else if (refreshState == LoadState.Loading) {
                section { CircularProgressIndicator() }
            } else if (photos.itemCount > 0) {
                // Items are keyed by hashCode so animateItem can follow them as pages arrive.
                // Slots that are still null emit nothing.
                itemsIndexed(photos, { _, item -> item.hashCode() }) { index, image ->
                    if (image != null) {
                        GalleryImage(
                            modifier = Modifier.animateItem().fillMaxSize(),
                            image = image
                        ) { onImageClicked(index, image) }
                    }
                }
            }
            // Loading indicator while the next page is appended
            if (photos.loadState.append == LoadState.Loading) {
                // Checked apart from the refresh branch, so a spinner row appears after the
                // existing items while the next page loads.
                section { CircularProgressIndicator() }
            }
        }
    }
}

@Composable
private fun EmptyPlaceholder(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Centred in the full-size box, with horizontal spacing6 keeping the title and description
        // away from the edges.
        OsEmptyState(
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp),
            stringResource(id = R.string.user_profile_photos_screen_no_photos_title),
            stringResource(id = R.string.user_profile_photos_screen_no_photos_description)
        )
    }
}

/**
 * The whole card is the click target; onClick is wrapped so the Card receives a plain lambda.
 */
@Composable
private fun GalleryImage(modifier: Modifier, image: Image, onClick: () -> Unit) {
    Card(
        onClick = { onClick() },
        modifier = modifier,
        shape = ImageDefaults.Shapes.card
    ) {
        // Read once into a local so the null check smart-casts. When it is non-null, ImageMapper
        // picks one source and its url becomes an ImageUrl; otherwise the image's own source is
        // used.
        val mediaSources = image.mediaSources
        // aspectRatio(1f) keeps every cell square whatever the picture's own size.
        ImageComponent(
            modifier.imageGradient(null).aspectRatio(1f),
            if (mediaSources != null) OsImageSource.ImageUrl(ImageMapper.selectMediaSource(mediaSources).url) else image.source
        )
    }
}
