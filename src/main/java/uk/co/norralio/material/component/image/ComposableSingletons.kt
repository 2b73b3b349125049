/*
 * Provides three shared composable lambdas that show image components with sample inputs: one
 * image loaded by URL, a horizontal pager over an empty paged list, and a zoomable image. Each
 * lambda is held in its own object, so a single instance is reused.
 */
package uk.co.norralio.material.component.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaResponse

object `ComposableSingletons$ImageComponentKt` {
  /**
   * Because size follows fillMaxWidth, the width stays at the parent's full width and 250.dp
   * settles the height.
   */
  val lambda: @Composable () -> Unit = {
    ImageComponent(
      modifier = Modifier.fillMaxWidth().size(250.dp),
      source = OsImageSource.ImageUrl(
        url = "https://cdn.pixabay.com/photo/2016/02/19/15/46/labrador-retriever-1210559_1280.jpg"
      )
    )
  }
}

object `ComposableSingletons$OsMaterialImageHorizontalPagerComponentKt` {
  /**
   * The page-count lambda returns 0 to match the empty PagingData, so the pager has no pages.
   */
  val lambda: @Composable () -> Unit = {
    OsMaterialLazyImageHorizontalPager(
      modifier = Modifier.fillMaxWidth().size(250.dp),
      images = flowOf(PagingData.from(listOf<MediaResponse>())).collectAsLazyPagingItems(),
      pagerState = rememberPagerState { 0 }
    )
  }
}

object `ComposableSingletons$ZoomableImageComponentKt` {
  /**
   * isZoomed is remembered so its false starting value survives recomposition; both click
   * callbacks do nothing.
   */
  val lambda: @Composable () -> Unit = {
    OsMaterialZoomableImage(
      modifier = Modifier.fillMaxWidth().size(250.dp),
      source = OsImageSource.ImageUrl(
        url = "https://cdn.pixabay.com/photo/2016/02/19/15/46/labrador-retriever-1210559_1280.jpg"
      ),
      isZoomed = remember { mutableStateOf(false) },
      onImageClicked = {},
      onTap = {},
      zoomRange = 0F..2f
    )
  }
}
