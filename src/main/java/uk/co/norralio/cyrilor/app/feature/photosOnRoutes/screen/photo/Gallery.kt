/*
 * Gallery draws each pager page from one of two sources: a plain list when userPhotos is non-null,
 * otherwise the paged items. The pager's page count comes from the pagerState the caller builds. A
 * row laid over the top of the pager holds the toolbar and reads the current page to decide
 * whether to offer an options button. Clicks are passed out through the callbacks with the photo
 * they concern.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import uk.co.norralio.material.component.image.OsMaterialZoomableImage
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.R

/**
 * Photos one a page, full screen: [userPhotos] where given, else the paged [photos]; the toolbar
 * shows [title] with back and the shown photo's options, under each photo its author and, for a
 * photo of a route, a link to the route.
 */
@Composable
fun Gallery(
    title: String,
    userPhotos: List<Image>?,
    photos: LazyPagingItems<Image>,
    pagerState: PagerState,
    noOfPages: Int,
    isAssociatedWithRoute: (Image) -> Boolean,
    authorProvider: (Image) -> ContentAuthor,
    onViewRouteClicked: (Image) -> Unit,
    onBackClicked: () -> Unit,
    onOptionsClicked: (Image) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Each page index maps to the same index in whichever source is in use.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val image = if (userPhotos != null) userPhotos.getOrNull(page) else photos[page]
            // getOrNull returns null past the end of the list. The paged source gives null for an
            // item not loaded yet. Either way the page stays black until a photo is there.
            if (image != null) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the photo all the height the author row leaves. The zoom
                    // state is remembered per page, so each page starts unzoomed.
                    OsMaterialZoomableImage(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        source = image.source,
                        onImageClicked = {},
                        onTap = {},
                        isZoomed = remember(page) { mutableStateOf(false) },
                    )
                    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        // A null author name shows as empty text. The weight pushes the route link
                        // to the end of the row.
                        Text(text = authorProvider(image).name.orEmpty(), color = Color.White, modifier = Modifier.weight(1f))
                        // The link appears only when the caller says this photo belongs to a
                        // route.
                        if (isAssociatedWithRoute(image)) {
                            TextButton(onClick = { onViewRouteClicked(image) }) {
                                Text(stringResource(R.string.user_profile_gallery_option_view_route))
                            }
                        }
                    }
                }
            }
        }
        // This row comes after the pager in the Box, so it draws over the top of the photo.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            OsMaterialToolbar(title = title, modifier = Modifier.weight(1f), onBackPressed = onBackClicked)
            // The paged source is read through itemSnapshotList instead of photos[index]. That way
            // the toolbar reads only what is already loaded, and a null or out-of-range entry
            // gives no photo.
            val shown = if (userPhotos != null) userPhotos.getOrNull(pagerState.currentPage)
            else photos.itemSnapshotList.getOrNull(pagerState.currentPage)
            // With no photo at the current page, no options button is shown.
            if (shown != null) {
                IconButton(onClick = { onOptionsClicked(shown) }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.user_profile_photo_options))
                }
            }
        }
    }
}
