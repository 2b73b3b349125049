/*
 * Shows review media as a full-screen photo pager on black, fed either by an eager list held in
 * State or by a paged LazyPagingItems source. SinglePhotoScreen reads the start index, title,
 * options-sheet and dialog state from GalleryViewModel. It builds one PagerState sized from
 * whichever source is present and hands everything to Gallery. Gallery lays a toolbar over the
 * pager, and a short tap on a photo shows or hides that toolbar. The toolbar's options button
 * turns the current page into a MediaResponse for the view model, whose resulting sheet or dialog
 * state this screen then draws.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import uk.co.norralio.material.component.OsMaterialToolbarWithTitle
import uk.co.norralio.material.component.OsMaterialToolbarButton
import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.image.OsMaterialImageHorizontalPager
import uk.co.norralio.material.component.image.OsMaterialLazyImageHorizontalPager
import uk.co.norralio.material.component.sheet.OsMaterialOptionsBottomSheet
import uk.co.norralio.material.compose.dialog.DialogComponent
import uk.co.norralio.material.compose.toolbarGradient
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImages
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryViewModel
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.component.GalleryDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SinglePhotoScreen(
    viewModel: GalleryViewModel,
    paginatedMediaItems: State<List<MediaResponse>?>? = null,
    lazyPaginatedMediaItems: LazyPagingItems<MediaResponse>? = null,
) {
    val startIndex = viewModel.startIndex.observeAsState()
    val options = viewModel.optionsSheetState.collectAsStateWithLifecycle()
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val currentTitle = viewModel.titleState.observeAsState("")
    val dialog = viewModel.dialogState.collectAsStateWithLifecycle()
    // Negative indices fall back to the first page.
    val initialPage = when {
        // Only the first component of the start-index value picks the page, so a value whose first
        // component is 3 opens the fourth photo. Before the view model emits anything, the pager
        // opens on page 0.
        startIndex.value != null -> startIndex.value!!.first
        else -> 0
    }.coerceAtLeast(0)
    // The eager list wins when both sources are passed, which matches the branch order in Gallery.
    // A null list value counts as zero pages, and a list of 5 gives pages 0 to 4.
    val pageCount = when {
        paginatedMediaItems != null -> paginatedMediaItems.value?.size ?: 0
        lazyPaginatedMediaItems != null -> lazyPaginatedMediaItems.itemCount
        else -> 0
    }
    // initialPage is read only when the pager state is first created and is then saved and
    // restored. A start index that arrives later therefore does not move the pager.
    val pagerState = rememberPagerState(initialPage, pageCount = { pageCount })

    // The sheet exists only while the view model exposes a non-null options state, and a dismissal
    // is reported back through onBottomSheetClosed.
    options.value?.let {
        OsMaterialOptionsBottomSheet(
            options = it.options,
            state = bottomSheetState,
            onOptionSelected = viewModel::onOptionSelected,
            onDismiss = viewModel::onBottomSheetClosed,
        )
    }

    // The confirm callback casts the dialog back to GalleryDialog, so any dialog placed in
    // dialogState must be that type or the cast throws. Both dismiss paths only clear the dialog.
    DialogComponent(
        dialog.value,
        { viewModel.onDialogConfirmed(it as GalleryDialog) },
        { viewModel.clearDialog() },
        { viewModel.clearDialog() },
    )

    Gallery(
        currentTitle.value,
        paginatedMediaItems?.value,
        lazyPaginatedMediaItems,
        pagerState,
        viewModel::onBackClicked,
        viewModel::onImageOptionClicked,
    )
}

@Composable
private fun Gallery(
    title: String,
    images: List<MediaResponse>?,
    lazyMediaItems: LazyPagingItems<MediaResponse>?,
    pagerState: PagerState,
    onBack: () -> Unit,
    onMediaClick: (MediaResponse) -> Unit,
) {
    // Toolbar visibility is local UI state rather than view model state, so it starts as shown
    // again whenever Gallery re-enters composition.
    val isVisible = remember { mutableStateOf(true) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // Both children are anchored to the parent top, so the toolbar overlays the photo instead
        // of pushing it down.
        val (toolbar, photo) = createRefs()

        val modifier = Modifier
            .fillMaxWidth()
            .constrainAs(photo) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.matchParent
            }

        // This lambda is remembered so both pager variants get a stable callback. Long taps are
        // ignored, and each short tap flips toolbar visibility.
        val onTapGesture = remember {
            { isLongTap: Boolean ->
                if (!isLongTap) {
                    isVisible.value = !isVisible.value
                }
            }
        }

        when {
            // The same modifier and pagerState serve either pager, so the start page and paging
            // position behave the same for both sources. With no source, nothing is drawn behind
            // the toolbar.
            images != null -> OsMaterialImageHorizontalPager(
                modifier = modifier,
                items = images.toImages(MediaSourceType.REVIEW),
                pagerState = pagerState,
                onTap = onTapGesture,
            )
            lazyMediaItems != null -> OsMaterialLazyImageHorizontalPager(
                modifier = modifier,
                images = lazyMediaItems,
                pagerState = pagerState,
                onTapGesture = onTapGesture,
            )
            else -> Unit
        }

        if (isVisible.value) {
            SinglePhotoToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .toolbarGradient(colorResource(id = R.color.black_alpha_50_percent))
                    .constrainAs(toolbar) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                title = title,
                onOptionsClick = {
                    if (images != null) {
                        // getOrNull covers a currentPage beyond the list, for example after the
                        // list shrinks, so the tap does nothing instead of throwing.
                        images.getOrNull(pagerState.currentPage)?.let {
                            onMediaClick.invoke(it)
                        }
                    } else if (lazyMediaItems != null) {
                        // The loaded snapshot is read instead of indexing lazyMediaItems directly,
                        // so this lookup does not ask the paging source to load more. An index
                        // past the loaded items yields no callback.
                        lazyMediaItems.itemSnapshotList.items.getOrNull(pagerState.currentPage)?.let {
                            onMediaClick.invoke(it)
                        }
                    }
                },
                onBack = onBack,
            )
        }
    }
}

@Composable
private fun SinglePhotoToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onOptionsClick: () -> Unit,
    onBack: () -> Unit,
) {
    // The first two color slots of the defaults are replaced with transparent and white, so the
    // gradient modifier and the photo show through behind white icons and title.
    val colors = OsMaterialToolbarDefaults.Colors.defaultColors()

    OsMaterialToolbarWithTitle(
        modifier = modifier,
        elevation = 0.dp,
        colors = colors.copy(Color.Transparent, Color.White),
        title = title,
        navigationIcon = {
            OsMaterialToolbarButton(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = stringResource(id = R.string.toolbar_back_arrow_description),
                onClick = onBack,
            )
        },
        actions = {
            OsMaterialToolbarButton(
                painter = painterResource(id = R.drawable.ic_menu_dots),
                contentDescription = stringResource(id = R.string.options_description),
                onClick = onOptionsClick,
            )
        },
    )
}

/**
 * The preview passes neither source, so only the toolbar over black renders, while the pager state
 * claims 10 pages that have no content.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480)
@Composable
private fun SingePhotoScreenPreview() = OsMaterialTheme {
    Gallery(
        pagerState = rememberPagerState(0) { 10 },
        title = "Sample title",
        images = null,
        lazyMediaItems = null,
        onBack = {},
        onMediaClick = {},
    )
}
