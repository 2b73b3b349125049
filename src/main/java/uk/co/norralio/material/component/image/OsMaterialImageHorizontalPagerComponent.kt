package uk.co.norralio.material.component.image

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import uk.co.norralio.model.image.Image

/**
 * Swipes through [items], one zoomable image a page, clipped to [shape]. A tap on an image at normal
 * size, which the pager does not handle itself, reaches [onTap] with false.
 */
@Composable
fun OsMaterialImageHorizontalPager(
    modifier: Modifier = Modifier,
    items: List<Image>,
    pagerState: PagerState,
    shape: Shape = RectangleShape,
    onTap: (Boolean) -> Unit = {},
) {
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        val isZoomed = remember(page) { mutableStateOf(false) }
        OsMaterialZoomableImage(
            modifier = Modifier.fillMaxSize().clip(shape),
            source = items[page].source,
            onImageClicked = {},
            onTap = { onTap(false) },
            isZoomed = isZoomed,
        )
    }
}
