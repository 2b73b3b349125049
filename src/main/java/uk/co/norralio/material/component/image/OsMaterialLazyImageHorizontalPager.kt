package uk.co.norralio.material.component.image

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaResponse

/**
 * Swipes through the paged [images], one zoomable photo (its large file) a page; a page whose photo
 * is not loaded yet stays empty until it is. A tap at normal size reaches [onTapGesture] with false.
 */
@Composable
fun OsMaterialLazyImageHorizontalPager(
    modifier: Modifier = Modifier,
    images: LazyPagingItems<MediaResponse>,
    pagerState: PagerState,
    onTapGesture: (Boolean) -> Unit = {},
) {
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        val image = images[page] ?: return@HorizontalPager
        val isZoomed = remember(page) { mutableStateOf(false) }
        OsMaterialZoomableImage(
            modifier = Modifier.fillMaxSize(),
            source = OsImageSource.ImageUrl(image.mediaSources.large.url),
            onImageClicked = {},
            onTap = { onTapGesture(false) },
            isZoomed = isZoomed,
        )
    }
}
